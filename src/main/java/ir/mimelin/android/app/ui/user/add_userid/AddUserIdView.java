/*
 * Callbacks that end the add-id screen with or without a result.
 */
package ir.mimelin.android.app.ui.user.add_userid;

import ir.mimelin.android.app.ui.base.MvpView;

public interface AddUserIdView extends MvpView {
    void onUserIdAdded(String userid);
    void cancel();
}
