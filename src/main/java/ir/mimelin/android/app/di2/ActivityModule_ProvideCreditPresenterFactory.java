/*
 * Maps a CreditPresenterImpl to the CreditPresenter interface type by way of ActivityModule's
 * provideCreditPresenter. Each get() pulls the impl from providerProvider, hands it to the module
 * and rejects a null result. The static create() only forwards to the constructor, which stores
 * the two dependencies in final fields.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.credit.CreditPresenter;
import ir.mimelin.android.app.ui.credit.CreditPresenterImpl;
import ir.mimelin.android.app.ui.credit.CreditView;
import javax.inject.Provider;

/**
 * Exposes CreditPresenter, backed by a CreditPresenterImpl handed to the module.
 */
public final class ActivityModule_ProvideCreditPresenterFactory
    implements Factory<CreditPresenter<CreditView>> {
  /**
   * Its provideCreditPresenter maps the impl to the type that get() returns.
   */
  private final ActivityModule module;

  /**
   * Supplies the CreditPresenterImpl on each get(); whether calls share it depends on this
   * provider.
   */
  private final Provider<CreditPresenterImpl<CreditView>> providerProvider;

  public ActivityModule_ProvideCreditPresenterFactory(
      ActivityModule module,
      Provider<CreditPresenterImpl<CreditView>> providerProvider) {
    // Checked only with assertions enabled. A null that passes fails when get() runs.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public CreditPresenter<CreditView> get() {
    // The provider is asked before the module on every call, with no caching. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCreditPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory every call, checked only by the constructor's assertions.
   */
  public static Factory<CreditPresenter<CreditView>> create(
      ActivityModule module,
      Provider<CreditPresenterImpl<CreditView>> providerProvider) {
    return new ActivityModule_ProvideCreditPresenterFactory(module, providerProvider);
  }
}
