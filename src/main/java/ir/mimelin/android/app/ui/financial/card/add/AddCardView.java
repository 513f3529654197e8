/*
 * Callbacks the presenter uses to close the add-card screen, with a saved card or with none.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.MvpView;

public interface AddCardView extends MvpView {
    void returnCard(BankInfo bankInfo);

    void finishWithoutCard();
}
