package ir.mimelin.android.app.ui.login.verify;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * Goes on to login once the sign-up code is accepted, or closes on back.
 */
public interface VerifyView extends MvpView {
    void navigateToLogin();
    void closeScreen();
}
