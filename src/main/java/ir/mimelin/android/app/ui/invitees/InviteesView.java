/*
 * Screen contract that receives referral invitee rows through showInvitees and opens one referral
 * id's subcategories through openSubcategories.
 */
package ir.mimelin.android.app.ui.invitees;

import ir.mimelin.android.app.model.user.InvitesResponse;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * The invitees screen: one row per referral id with its direct and all invitee counts.
 */
public interface InviteesView extends MvpView {

    void showInvitees(ArrayList<InvitesResponse.ReferralInvitee> invitees);

    void openSubcategories(String referId);
}
