/*
 * Receives the add/edit IBAN presenter's outcomes: onShebaAdded or onShebaUpdated after a
 * successful save, and cancel on close. In AddShebaActivity each of them ends the screen.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.ui.base.MvpView;

/**
 * Callbacks the presenter uses to close the add/edit IBAN screen, with or without a result.
 */
public interface AddShebaView extends MvpView {

    /**
     * iban is the full "IR" + 24 digits text and bank its bank_list_en key.
     */
    void onShebaAdded(String iban, String bank, String fname, String lname);

    /**
     * position is the list row the edit was started for.
     */
    void onShebaUpdated(Iban iban, int position);

    /**
     * Ends the screen with no result data.
     */
    void cancel();
}
