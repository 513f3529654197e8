/*
 * Callbacks the presenter needs from the transaction screen: showing a page of records, opening a
 * record's detail, reporting whether a load is in flight, and which list type it shows.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.ui.base.MvpView;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;

import java.util.ArrayList;

public interface TransactionView extends MvpView, TransactionAdapter.TransactionAdapterListener {

    void showTransactions(ArrayList<TransactionListResponse.TransactionRecord> data);

    void showDetail(int position);

    boolean isLoading();

    int getType();
}
