/*
 * Declares what the invitees list screen needs from its presenter: loading a page for a referral
 * id and handling a tapped invitee.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface SubcategoriesPresenter<V extends SubcategoriesView> extends MvpPresenter<V> {

    /**
     * Loads one zero-based page of the invitees of the referral id.
     */
    void loadInvitees(String id, int page);

    void onItemClick(InviteesResponse.Invitee invitee);
}
