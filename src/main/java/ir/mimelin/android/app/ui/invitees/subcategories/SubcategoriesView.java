/*
 * Declares the invitees list screen's own callbacks; the loading, network and error calls the
 * presenter also makes come from MvpView.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.MvpView;

/**
 * The invitees of one referral id, a page at a time.
 */
public interface SubcategoriesView extends MvpView {

    /**
     * page is the zero-based page the invitees of info belong to.
     */
    void showInvitees(InviteesResponse.InviteesInfo info, int page);

    /**
     * Receives the tapped invitee exactly as the presenter got it from onItemClick.
     */
    void openInviteeDetail(InviteesResponse.Invitee invitee);
}
