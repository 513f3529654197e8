/*
 * Screen actions the login presenter calls: exit transition, navigation, closing.
 */
package ir.mimelin.android.app.ui.login;

import ir.mimelin.android.app.ui.base.MvpView;

public interface LoginView extends MvpView {
    void setupExitTransition();
    void navigateToMain();
    void closeScreen();
    void showForgotPassword(String phone);
}
