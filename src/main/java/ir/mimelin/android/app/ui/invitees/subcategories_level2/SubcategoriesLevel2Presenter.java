/*
 * Declares the details presenter's one request: turn a given invitee into a name and rows for the
 * view.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface SubcategoriesLevel2Presenter<V extends SubcategoriesLevel2View> extends MvpPresenter<V> {

    void loadInvitee(InviteesResponse.Invitee invitee);
}
