/*
 * Maps a FinancialPresenterImpl to the FinancialPresenter interface type through ActivityModule's
 * provideFinancialPresenter. Each get() pulls the impl from providerProvider, hands it to the
 * module and refuses a null result. The static create() forwards to the constructor, and the two
 * final fields are the factory's only state.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.financial.FinancialPresenter;
import ir.mimelin.android.app.ui.financial.FinancialPresenterImpl;
import ir.mimelin.android.app.ui.financial.FinancialView;
import javax.inject.Provider;

/**
 * Exposes FinancialPresenter, backed by a FinancialPresenterImpl that the module receives.
 */
public final class ActivityModule_ProvideFinancialDataPresenterFactory
    implements Factory<FinancialPresenter<FinancialView>> {
  /**
   * Its provideFinancialPresenter maps the impl to the type returned by get().
   */
  private final ActivityModule module;

  /**
   * Supplies the FinancialPresenterImpl on every get(); reuse across calls depends on this
   * provider.
   */
  private final Provider<FinancialPresenterImpl<FinancialView>> providerProvider;

  public ActivityModule_ProvideFinancialDataPresenterFactory(
      ActivityModule module,
      Provider<FinancialPresenterImpl<FinancialView>> providerProvider) {
    // Only checked with assertions enabled. Otherwise a null argument first fails inside get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public FinancialPresenter<FinancialView> get() {
    // The impl is requested before the module runs on each call. A null return from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFinancialPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor; each call yields a separate factory with no added checks.
   */
  public static Factory<FinancialPresenter<FinancialView>> create(
      ActivityModule module,
      Provider<FinancialPresenterImpl<FinancialView>> providerProvider) {
    return new ActivityModule_ProvideFinancialDataPresenterFactory(module, providerProvider);
  }
}
