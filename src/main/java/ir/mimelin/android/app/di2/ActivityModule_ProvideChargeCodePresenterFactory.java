/*
 * Maps a ChargeCodePresenter from providerProvider to the ChargeCodeContract type through
 * ActivityModule's provideChargeCodePresenter. get() fetches the presenter, passes it to the
 * module and turns a null result into an exception. The constructor and the static create() both
 * fix the same two dependencies, and nothing else is stored.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeContract;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodePresenter;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeView;
import javax.inject.Provider;

/**
 * The names are reversed here: ChargeCodeContract is the exposed type and ChargeCodePresenter is
 * the concrete one supplied by the provider.
 */
public final class ActivityModule_ProvideChargeCodePresenterFactory
    implements Factory<ChargeCodeContract<ChargeCodeView>> {
  /**
   * Its provideChargeCodePresenter receives the concrete presenter and returns the
   * ChargeCodeContract handed out by get().
   */
  private final ActivityModule module;

  /**
   * Supplies the ChargeCodePresenter on each get(); sharing across calls depends on this provider.
   */
  private final Provider<ChargeCodePresenter<ChargeCodeView>> providerProvider;

  public ActivityModule_ProvideChargeCodePresenterFactory(
      ActivityModule module,
      Provider<ChargeCodePresenter<ChargeCodeView>> providerProvider) {
    // Effective only with assertions enabled. Otherwise nulls pass and fail later in get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChargeCodeContract<ChargeCodeView> get() {
    // The provider is asked on every call. A null returned by the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChargeCodePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor, so each call yields a separate factory with no added checks.
   */
  public static Factory<ChargeCodeContract<ChargeCodeView>> create(
      ActivityModule module,
      Provider<ChargeCodePresenter<ChargeCodeView>> providerProvider) {
    return new ActivityModule_ProvideChargeCodePresenterFactory(module, providerProvider);
  }
}
