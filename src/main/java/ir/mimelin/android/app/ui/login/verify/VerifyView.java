/*
 * Declares the callbacks VerifyPhonePresenter uses to leave the verify screen, on top of MvpView's
 * messages and loading.
 */
package ir.mimelin.android.app.ui.login.verify;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * Goes on to main, or to login, once the sign-up code is accepted, or closes on back.
 */
public interface VerifyView extends MvpView {
    void navigateToMain();
    void navigateToLogin();
    void closeScreen();
}
