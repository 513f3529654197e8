/*
 * Presenter contract for the login screen, adding nothing to MvpPresenter.
 */
package ir.mimelin.android.app.ui.login;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface LoginPresenter<V extends LoginView> extends MvpPresenter<V> {

}
