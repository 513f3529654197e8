/*
 * Passes a DirectChargePresenterImpl from providerProvider to ActivityModule's
 * provideDirectChargePresenter and hands out the result as a DirectChargePresenter. get() runs
 * this path on every call and turns a null result into an exception. Both the constructor and the
 * static create() fix the module and provider in final fields, so the factory itself holds no
 * other state.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeView;
import javax.inject.Provider;

/**
 * DirectChargePresenter is the exposed type. DirectChargePresenterImpl is the concrete type taken from
 * the provider and handed to the module.
 */
public final class ActivityModule_ProvideDirectChargePresenterFactory
    implements Factory<DirectChargePresenter<DirectChargeView>> {
  /**
   * Its provideDirectChargePresenter maps the impl to the type exposed by get().
   */
  private final ActivityModule module;

  /**
   * Supplies the concrete impl on each get(); an exception here keeps the module from being
   * called.
   */
  private final Provider<DirectChargePresenterImpl<DirectChargeView>> providerProvider;

  public ActivityModule_ProvideDirectChargePresenterFactory(
      ActivityModule module,
      Provider<DirectChargePresenterImpl<DirectChargeView>> providerProvider) {
    // Enforced only when assertions are enabled. Otherwise nulls reach get() and fail there.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public DirectChargePresenter<DirectChargeView> get() {
    // The provider is asked on every call. A null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDirectChargePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; each call builds a new factory with only the assertion
   * checks.
   */
  public static Factory<DirectChargePresenter<DirectChargeView>> create(
      ActivityModule module,
      Provider<DirectChargePresenterImpl<DirectChargeView>> providerProvider) {
    return new ActivityModule_ProvideDirectChargePresenterFactory(module, providerProvider);
  }
}
