/*
 * Supplies ShebaMvpPresenter<ShebaMvpView> to a Dagger graph by passing a ShebaPresenter from
 * provider to ActivityModule.provideShebaPresenter. The class name mentions a list, but the
 * factory serves the ShebaMvpPresenter type, and that type is what injection sites match.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.financial.sheba.ShebaMvpPresenter;
import ir.mimelin.android.app.ui.financial.sheba.ShebaMvpView;
import ir.mimelin.android.app.ui.financial.sheba.ShebaPresenter;
import javax.inject.Provider;

/**
 * Exposes ShebaPresenter as ShebaMvpPresenter<ShebaMvpView>, passing the provider's instance
 * through provideShebaPresenter.
 */
public final class ActivityModule_ProvideShebaListPresenterFactory implements Factory<ShebaMvpPresenter<ShebaMvpView>> {
  private final ActivityModule module;

  /**
   * The input type is ShebaPresenter and the served type is ShebaMvpPresenter; the module method
   * receives the one and returns the other.
   */
  private final Provider<ShebaPresenter<ShebaMvpView>> provider;

  /**
   * The asserts check only with JVM assertions enabled; a null argument otherwise fails in get().
   */
  public ActivityModule_ProvideShebaListPresenterFactory(ActivityModule module, Provider<ShebaPresenter<ShebaMvpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ShebaMvpPresenter<ShebaMvpView> get() {
    // Nothing is cached, so each call goes to the provider and the module; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShebaPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShebaMvpPresenter<ShebaMvpView>> create(
      ActivityModule module, Provider<ShebaPresenter<ShebaMvpView>> provider) {
    return new ActivityModule_ProvideShebaListPresenterFactory(module, provider);
  }
}
