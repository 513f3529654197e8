/*
 * Presenter contract for the deleted-ids screen: loading one page of invitees and forwarding a
 * tapped invitee to the view.
 */
package ir.mimelin.android.app.ui.invitees.deleted;

import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface DeletedIdsPresenter<V extends DeletedIdsView> extends MvpPresenter<V> {

    /**
     * Loads one zero-based page of the invitees of the deleted referral ids.
     */
    void loadInvitees(int page);

    void onItemClick(InviteesResponse.Invitee invitee);
}
