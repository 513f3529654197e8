/*
 * View contract for the logged-in drawer menu; implementers also handle clicks and intro
 * callbacks, and the presenter passes -1 to the invitee setters on failure.
 */
package ir.mimelin.android.app.ui.main.drawer;

import android.view.View;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import ir.mimelin.android.app.ui.base.MvpView;

public interface MenuLoggedInView extends View.OnClickListener, MaterialIntroListener, MvpView {

    void setInviteesCount(int count);

    void setAllInviteesCount(int count);

    void setUnreadMessageCount(int count);

    void showInviteesLoading();

    void showAllInviteesLoading();

    void showLoginMode();

}
