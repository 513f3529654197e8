package ir.mimelin.android.app.ui.setting.numbers;

import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface SavedNumbersPresenter<V extends SavedNumbersView> extends MvpPresenter<V> {

    void loadNumbers();

    void onAddClick();

    void onEditClick(UserNumber number, int position);

    void onDeleteClick(UserNumber number, int position);

    void removeNumber(UserNumber number, int position);
}
