/*
 * Screen callbacks the reset presenter uses to leave the screen.
 */
package ir.mimelin.android.app.ui.login.forgotten;

import ir.mimelin.android.app.ui.base.MvpView;

public interface ForgetPasswordView extends MvpView {
    void navigateToLogin();
    void closeScreen();
}
