/*
 * Callbacks the add/edit number presenter drives on its screen: finishing with a saved number,
 * showing suggestions, checking contact permission and closing.
 */
package ir.mimelin.android.app.ui.setting.numbers.add;

import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface AddNumberView extends MvpView {

    void onNumberSaved(String number, String name);

    void showContactSuggestions(ArrayList<UserNumber> contactList);

    void checkContactPermission();

    void closeView();
}
