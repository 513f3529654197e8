/*
 * Callbacks the presenter uses to drive the bank-card list: fill it, open options for a row, and
 * remove a deleted row.
 */
package ir.mimelin.android.app.ui.financial.card;

import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface BankCardsView extends MvpView {
    void showCards(ArrayList<BankInfo> bankInfoList);

    void showCardOptions(int currentPosition);

    void onCardDeleted(int currentPosition);
}
