/*
 * Callbacks that end the name screen with or without a result.
 */
package ir.mimelin.android.app.ui.user.edit_name;

import ir.mimelin.android.app.ui.base.MvpView;

public interface EditFullnameView extends MvpView {
    void onFullnameUpdated(String fullname);
    void cancel();
}
