/*
 * Declares the actions the sign-up screen forwards: submit the form, go back, open the terms.
 */
package ir.mimelin.android.app.ui.signup;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface SignUpPresenter<V extends SignUpView> extends MvpPresenter<V> {

    void signUp(String phone, String password, String referrer);

    void onBackClicked();

    void onTermsClicked();
}
