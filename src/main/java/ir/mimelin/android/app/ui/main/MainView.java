/*
 * Lists what the presenter may invoke on MainActivity: drawer control, the guest or logged-in
 * header, credit display, the update and id-share dialogs, intros, navigation to the login,
 * sign-up and edit-name screens, and closing. Extending the menu fragment's listener makes every
 * MainView also receive menu item selections.
 */
package ir.mimelin.android.app.ui.main;

import ir.mimelin.android.app.model.update.info.app.ClientInfoResponse;
import ir.mimelin.android.app.ui.base.MvpView;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInFragment;

import java.util.ArrayList;

public interface MainView extends MvpView, MenuLoggedInFragment.OnMenuItemSelectedListener  {

    void closeDrawer();

    void showMenuFragment();

    void handleBackPress();

    void closeActivity();

    void openEditName();

    void openLogin();

    void openSignUp();

    void setupTransitions();

    void showGuestUser();

    void showLoggedInUser();

    /**
     * Lets the presenter query the drawer state directly instead of tracking it itself.
     */
    boolean isDrawerOpen();

    void showMenuIntro();

    void showUpdateIntro();

    void refreshMenu();

    void showUpdateDialog(ClientInfoResponse clientInfo);

    void showCredit(String credit);

    void showIdShareDialog(ArrayList<String> personalIdList);

    void openUpdateLink(ClientInfoResponse clientInfo);

    void showUserName(String name);

    void showCreditLoading();

    void openDrawer();
}
