/*
 * Declares the profile actions the screen forwards: loading, navigation taps, the two-step delete
 * and a name change.
 */
package ir.mimelin.android.app.ui.user;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface UserProfilePresenter<V extends UserProfileView> extends MvpPresenter<V> {

    /**
     * Shows the stored profile at once, then the one the server returns.
     */
    void loadUser();

    void onEditNameClick();

    void onAddIdClick();

    void onDeletedIdsClick();

    /**
     * Only asks for confirmation; deleteUserId performs the removal.
     */
    void onDeleteClick(String id, int position);

    void deleteUserId(String id, int position);

    /**
     * Takes the name EditFullnameActivity returned; the server already holds it.
     */
    void onNameUpdated(String name);
}
