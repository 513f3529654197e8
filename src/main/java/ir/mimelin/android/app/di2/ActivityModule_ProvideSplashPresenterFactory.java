/*
 * Wraps ActivityModule.provideSplashPresenter as a Factory. get() feeds a SplashPresenter from the
 * provider into the module and returns the result as the SplashMvpPresenter interface. The two
 * references stored by the constructor are the only state, and each get() repeats both the
 * provider call and the module call.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.splash.SplashMvpPresenter;
import ir.mimelin.android.app.ui.splash.SplashMvpView;
import ir.mimelin.android.app.ui.splash.SplashPresenter;
import javax.inject.Provider;

/**
 * Exposes SplashPresenter as SplashMvpPresenter<SplashMvpView> through provideSplashPresenter.
 */
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter. Its scoping, not this class, decides whether get() returns
   * the same instance each time.
   */
  private final Provider<SplashPresenter<SplashMvpView>> provider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module, Provider<SplashPresenter<SplashMvpView>> provider) {
    // Assertions are off unless enabled, so a null argument may be stored and fail only when get()
    // runs.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashMvpPresenter<SplashMvpView>> create(
      ActivityModule module, Provider<SplashPresenter<SplashMvpView>> provider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, provider);
  }
}
