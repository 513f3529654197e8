/*
 * Presenter contract for the add-id screen: submitting an id, closing, and opening the explanation
 * page.
 */
package ir.mimelin.android.app.ui.user.add_userid;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface AddUserIdPresenter<V extends AddUserIdView> extends MvpPresenter<V> {
    void submitUserId(String username);
    void onCloseClicked();
    void onExplainClicked();
}
