/*
 * Contract for the logged-in drawer presenter: load drawer counters, or refresh state.
 */
package ir.mimelin.android.app.ui.main.drawer;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface MenuLoggedInPresenter<V extends MenuLoggedInView> extends MvpPresenter<V> {

    void fetchDrawerInfo();

    void refresh();

}
