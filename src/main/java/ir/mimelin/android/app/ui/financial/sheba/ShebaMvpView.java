/*
 * Callbacks the presenter uses to drive the sheba list screen; it also carries the adapter's
 * AccountClickListener methods.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import java.util.ArrayList;

import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.ui.base.MvpView;
import ir.mimelin.android.app.ui.financial.BankAccountAdapter;

public interface ShebaMvpView extends MvpView, BankAccountAdapter.AccountClickListener {

    void showShebaList(ArrayList<Iban> list);

    void showItemOptions(int position);

    void openAddSheba();

    void openEditSheba(int position, Iban iban);

    void onShebaDeleted(int position);

}
