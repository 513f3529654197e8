package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpPresenter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageMvpView;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.InternetPackagePresenterImpl;
import javax.inject.Provider;

/**
 * Exposes BuyNetPackageMvpPresenter, but the provider supplies InternetPackagePresenterImpl, and
 * the module's provideBuyNetPackagePresenter connects the two names.
 */
public final class InternetPackagePresenterFactory
    implements Factory<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> {
  private final ActivityModule module;

  private final Provider<InternetPackagePresenterImpl<BuyNetPackageMvpView>>
      providerProvider;

  public InternetPackagePresenterFactory(
      ActivityModule module,
      Provider<InternetPackagePresenterImpl<BuyNetPackageMvpView>> providerProvider) {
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

  public static Factory<BuyNetPackageMvpPresenter<BuyNetPackageMvpView>> create(
      ActivityModule module,
      Provider<InternetPackagePresenterImpl<BuyNetPackageMvpView>> providerProvider) {
    return new InternetPackagePresenterFactory(module, providerProvider);
  }
}
