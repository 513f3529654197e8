/*
 * Dagger members injector for SplashActivity that fills the activity's presenter field from the
 * provider it was built with.
 */
package ir.mimelin.android.app.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashMvpPresenter<SplashMvpView>> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  /**
   * Throws at once on a null activity; otherwise it assigns whatever presenterProvider.get()
   * returns, replacing any earlier presenter.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
