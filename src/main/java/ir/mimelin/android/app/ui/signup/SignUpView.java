/*
 * Callbacks the presenter uses to open phone verification or close sign-up, plus intro tap events.
 */
package ir.mimelin.android.app.ui.signup;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import ir.mimelin.android.app.ui.base.MvpView;

public interface SignUpView extends MaterialIntroListener, MvpView {
    void openVerifyPhone(String phone, String password);
    void closeSignUp();
}
