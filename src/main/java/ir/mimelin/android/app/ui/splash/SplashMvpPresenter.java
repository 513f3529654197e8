/*
 * Actions that the splash view forwards from its three buttons to the presenter.
 */
package ir.mimelin.android.app.ui.splash;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {
    void login();

    void signUp();

    void loginLater();
}
