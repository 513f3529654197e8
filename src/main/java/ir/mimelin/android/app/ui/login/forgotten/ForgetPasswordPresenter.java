/*
 * Actions the reset screen forwards: submit code and new password, resend the code, go back.
 */
package ir.mimelin.android.app.ui.login.forgotten;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface ForgetPasswordPresenter<V extends ForgetPasswordView> extends MvpPresenter<V> {
    void resetPassword(String phone , String code , String password);
    void onBackClicked();
    void resendCode(String phone);
}
