package ir.mimelin.android.app.ui.setting.numbers;

import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * The saved numbers screen: the numbers kept on the device, each one editable and removable.
 */
public interface SavedNumbersView extends MvpView {

    void showNumbers(ArrayList<UserNumber> numbers);

    /**
     * position is the adapter index of the removed number.
     */
    void onNumberRemoved(int position);

    void showDeleteConfirm(UserNumber number, int position);

    void openAddNumber();

    void openEditNumber(UserNumber number, int position);
}
