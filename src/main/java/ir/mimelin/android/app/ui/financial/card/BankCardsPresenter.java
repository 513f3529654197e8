/*
 * Presenter contract for the bank-card list: the view reports row taps, confirmed deletions and
 * load requests through these methods.
 */
package ir.mimelin.android.app.ui.financial.card;

import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface BankCardsPresenter<V extends BankCardsView> extends MvpPresenter<V> {
    void onItemClick(int position);
    void onDeleteConfirmed(int position, BankInfo bankInfo);

    void loadCards();
}
