/*
 * Checks the update prompt that MainActivity raises from the versions the backend reports: an
 * optional update that a logged-in user declines, and a forced one that a guest cannot close.
 * updateDialog polls until a dialog is showing, then returns the latest one, and both tests read
 * it. The optional case then goes through the drawer's update row and its intro overlay. Both
 * cases end on the store link that the update action starts.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's update check, as the backend answers it for this build (37).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private Backend backend;

    @Before
    public void start() {
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static Dialog updateDialog() throws Exception {
        // The check answers after MainActivity starts, so this polls until a dialog exists and is
        // showing.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOptionalUpdateDeclinedShowsTheDrawersUpdateRow() throws Exception {
        // 41 is above this build's 37, so an update is offered. Only latestVersion is raised here,
        // and the dialog keeps its cancel button.
        backend.latestVersion = 41;
        backend.addAccount("09121234567", "secret1", "Sara Karimi", 0);
        SplashActivity splash = TestApp.launch();
        splash.findViewById(R.id.btn_login).performClick();
        LoginActivity login = TestApp.next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("09121234567");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_continue).performClick();
        TestApp.waitFor(() -> TestApp.dataManager().isUserLoggedIn());
        MainActivity main = TestApp.next(login, MainActivity.class);

        Dialog dialog = updateDialog();
        assertEquals("Version 41 is available", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        TestApp.tap(dialog.findViewById(R.id.btn_cancel));
        View update = main.findViewById(R.id.fl_menu_content).findViewById(R.id.ll_update);
        // Declining leads to the drawer's update row becoming visible, which the test waits for.
        TestApp.waitFor(() -> update.getVisibility() == View.VISIBLE);

        // the row's intro, once tapped away, leaves the row working
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        String introText = main.getString(R.string.show_case_update_app_message);
        TestApp.waitFor(() -> TestApp.texts(decor).contains(introText));
        // Walks the decor's children from last to first and taps each one holding the intro text.
        // Going backwards means a tap that removes a child never shifts the index of one not yet
        // checked.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (TestApp.texts(decor.getChildAt(i)).contains(introText)) {
                TestApp.tap(decor.getChildAt(i));
            }
        }
        // Once the intro is gone, the row responds and opens the store's web page.
        TestApp.tap(update);
        assertEquals("https://play.google.com/store/apps/details?id=ir.mimelin.android",
                shadowOf(main).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws Exception {
        backend.latestVersion = 41;
        // A minVersion of 41, above 37, makes the update forced. The cancel button is gone, and
        // neither back nor a tap outside closes the dialog.
        backend.minVersion = 41;
        SplashActivity splash = TestApp.launch();
        splash.findViewById(R.id.tv_login_later).performClick();
        MainActivity main = TestApp.next(splash, MainActivity.class);

        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        dialog.onBackPressed();
        TestApp.tap(dialog.findViewById(android.support.design.R.id.touch_outside));
        assertTrue(dialog.isShowing());

        // In the forced case the update button opens the store through the market scheme rather
        // than the web page.
        TestApp.tap(dialog.findViewById(R.id.btn_update));
        assertEquals("market://details?id=ir.mimelin.android",
                shadowOf(main).getNextStartedActivity().getData().toString());
    }
}
