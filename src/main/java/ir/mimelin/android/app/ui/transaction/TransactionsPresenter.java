/*
 * Adds a close action to the base MVP presenter contract, typed by the view it attaches to.
 */
package ir.mimelin.android.app.ui.transaction;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Actions the transactions screen passes to its presenter.
 */
public interface TransactionsPresenter<V extends TransactionsView> extends MvpPresenter<V> {

    /**
     * The implementation answers by calling goBack on the view.
     */
    void onCloseClicked();
}
