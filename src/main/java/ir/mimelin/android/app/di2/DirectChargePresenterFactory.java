package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeContract;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeView;
import javax.inject.Provider;

/**
 * DirectChargeContract is the exposed type. DirectChargePresenter is the concrete type taken from
 * the provider and handed to the module.
 */
public final class DirectChargePresenterFactory
    implements Factory<DirectChargeContract<DirectChargeView>> {
  private final ActivityModule module;

  private final Provider<DirectChargePresenter<DirectChargeView>> providerProvider;

  public DirectChargePresenterFactory(
      ActivityModule module,
      Provider<DirectChargePresenter<DirectChargeView>> providerProvider) {
    // Enforced only when assertions are enabled. Otherwise nulls reach get() and fail there.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public DirectChargeContract<DirectChargeView> get() {
    // The provider is asked on every call. A null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDirectChargePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DirectChargeContract<DirectChargeView>> create(
      ActivityModule module,
      Provider<DirectChargePresenter<DirectChargeView>> providerProvider) {
    return new DirectChargePresenterFactory(module, providerProvider);
  }
}
