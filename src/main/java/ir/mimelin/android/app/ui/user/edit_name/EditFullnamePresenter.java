/*
 * Presenter contract for the name screen: submitting the edited name and closing.
 */
package ir.mimelin.android.app.ui.user.edit_name;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface EditFullnamePresenter<V extends EditFullnameView> extends MvpPresenter<V> {
    void submitFullname(String fullname);
    void onCloseClicked();
}
