/*
 * Defines the calls the profile presenter makes on the profile screen: showing the name and the
 * referral id list, confirming a deletion and reporting it by list position, and opening the
 * edit-name, add-id and deleted-ids screens.
 */
package ir.mimelin.android.app.ui.user;

import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * The profile screen: the user's name and referral ids.
 */
public interface UserProfileView extends MvpView {

    void showName(String name);

    void showIds(ArrayList<String> ids);

    /**
     * position is the adapter index of the referral id the server deleted.
     */
    void onIdDeleted(int position);

    void showDeleteConfirm(String id, int position);

    void openEditName(String name);

    void openAddUserId();

    void openDeletedIds();
}
