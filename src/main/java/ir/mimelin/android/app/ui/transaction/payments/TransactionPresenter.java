/*
 * Contract the transaction screen uses: paged loading, item taps, quick-access saving and a
 * teardown hook, on top of the base view attach and detach.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface TransactionPresenter<V extends TransactionView> extends MvpPresenter<V> {

    void loadTransactions(int page);

    void onItemClick(int position);

    void onDestroy();

    void addToQuickAccess(QuickAccess quickAccess);
}
