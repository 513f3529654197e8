/*
 * Declares the actions the add-card screen can ask of its presenter: store a card, optionally
 * replacing a duplicate, or cancel.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface AddCardPresenter<V extends AddCardView> extends MvpPresenter<V> {
    void addCard(BankInfo bankInfo, boolean ignoreDuplication);

    void cancel();
}
