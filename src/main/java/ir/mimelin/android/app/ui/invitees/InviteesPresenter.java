/*
 * Actions the invitees screen sends its presenter: load the referral list and open one referral's
 * invitees.
 */
package ir.mimelin.android.app.ui.invitees;

import ir.mimelin.android.app.model.user.InvitesResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface InviteesPresenter<V extends InviteesView> extends MvpPresenter<V> {

    void loadInvitees();

    void onItemClick(InvitesResponse.ReferralInvitee invitee);
}
