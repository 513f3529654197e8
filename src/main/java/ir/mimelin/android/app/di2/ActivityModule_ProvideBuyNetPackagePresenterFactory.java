/*
 * Hands out a BuyNetPackageMvpPresenter by passing a BuyNetPackagePresenterImpl from
 * providerProvider to ActivityModule's provideBuyNetPackagePresenter. get() follows that single
 * path on every call and refuses a null result from the module. The constructor stores both
 * dependencies in final fields, and the static create() only forwards to it, so the factory's
 * state is fixed once it is built.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpPresenter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackagePresenterImpl;
import javax.inject.Provider;

/**
 * Exposes BuyNetPackageMvpPresenter, but the provider supplies BuyNetPackagePresenterImpl, and
 * the module's provideBuyNetPackagePresenter connects the two names.
 */
public final class ActivityModule_ProvideBuyNetPackagePresenterFactory
    implements Factory<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> {
  /**
   * Its provideBuyNetPackagePresenter takes the impl and returns the interface type exposed by
   * get().
   */
  private final ActivityModule module;

  /**
   * Yields the BuyNetPackagePresenterImpl handed to the module on each get(); any reuse is the
   * provider's choice.
   */
  private final Provider<BuyNetPackagePresenterImpl<BuyNetPackageMvpView>>
      providerProvider;

  public ActivityModule_ProvideBuyNetPackagePresenterFactory(
      ActivityModule module,
      Provider<BuyNetPackagePresenterImpl<BuyNetPackageMvpView>> providerProvider) {
    // Enforced only with assertions enabled. Without them a null slips through until get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BuyNetPackageMvpPresenter<BuyNetPackageMvpView> get() {
    // Each call pulls a new value from the provider before the module runs. A null module result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBuyNetPackagePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor and returns a separate factory each time, adding no checks of its
   * own.
   */
  public static Factory<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> create(
      ActivityModule module,
      Provider<BuyNetPackagePresenterImpl<BuyNetPackageMvpView>> providerProvider) {
    return new ActivityModule_ProvideBuyNetPackagePresenterFactory(module, providerProvider);
  }
}
