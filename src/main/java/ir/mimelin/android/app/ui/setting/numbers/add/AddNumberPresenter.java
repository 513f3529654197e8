/*
 * Actions the add/edit number screen asks of its presenter: saving a new or changed number,
 * closing, and loading suggestions from contacts or from saved numbers.
 */
package ir.mimelin.android.app.ui.setting.numbers.add;

import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface AddNumberPresenter<V extends AddNumberView> extends MvpPresenter<V> {

    void addNumber(String number, String name);

    void updateNumber(UserNumber oldNumber, UserNumber newNumber);

    void initContacts();

    void cancel();

    void loadContacts();

    void loadSavedNumbers();
}
