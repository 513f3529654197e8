/*
 * Actions the sheba list screen can ask of its presenter: loading the list, row options, copy,
 * add, edit, delete, help, and saving a new full name.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface ShebaMvpPresenter<V extends ShebaMvpView> extends MvpPresenter<V> {

    void loadShebaList();

    /**
     * Called for a tapped row; it opens the row's options.
     */
    void onItemClick(int position);

    void copySheba(String sheba);

    void updateFullname(String fullname);

    void onAddClick();

    void onHelpClick();

    void openEditSheba(int position, Iban iban);

    void deleteSheba(int position, String sheba);

}
