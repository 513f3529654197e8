/*
 * Callbacks the deleted-ids presenter uses to show a page of invitees with their counts and to
 * open one invitee's details.
 */
package ir.mimelin.android.app.ui.invitees.deleted;

import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.MvpView;

/**
 * The invitees that came through referral ids the user has deleted, a page at a time.
 */
public interface DeletedIdsView extends MvpView {

    /**
     * page is the zero-based page the invitees of info belong to.
     */
    void showInvitees(InviteesResponse.InviteesInfo info, int page);

    void openInviteeDetail(InviteesResponse.Invitee invitee);
}
