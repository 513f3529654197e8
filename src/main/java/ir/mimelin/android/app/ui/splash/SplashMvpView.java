/*
 * Navigation callbacks that the splash presenter invokes on its attached view.
 */
package ir.mimelin.android.app.ui.splash;

import ir.mimelin.android.app.ui.base.MvpView;

public interface SplashMvpView extends MvpView {
    void openLogin();

    void openSignUp();

    void openMain();
}
