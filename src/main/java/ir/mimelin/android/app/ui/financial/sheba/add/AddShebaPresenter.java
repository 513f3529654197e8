/*
 * Declares the add, edit and close actions of the add/edit IBAN screen; the presenter reports back
 * through AddShebaView.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Actions the add/edit IBAN screen passes to its presenter. iban is "IR" + 24 digits and bank a
 * bank_list_en key.
 */
public interface AddShebaPresenter<V extends AddShebaView> extends MvpPresenter<V> {

    /**
     * In AddShebaPresenterImpl the view hears back through onShebaAdded only when the server
     * reports success.
     */
    void addSheba(String iban, String fname, String lname, String bank);

    /**
     * Changes the owner names and bank of an IBAN already saved; position is handed back to the
     * view with the result.
     */
    void updateSheba(int position, String iban, String fname, String lname, String bank);

    /**
     * Ends the screen through the view's cancel, with no result.
     */
    void onCloseClicked();
}
