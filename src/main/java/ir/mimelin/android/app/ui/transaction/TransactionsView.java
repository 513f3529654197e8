/*
 * View contract for the transactions screen, adding a single navigation hook to MvpView.
 */
package ir.mimelin.android.app.ui.transaction;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * The transactions screen only hosts the list tabs; each tab loads its own page of records.
 */
public interface TransactionsView extends MvpView {

    void goBack();
}
