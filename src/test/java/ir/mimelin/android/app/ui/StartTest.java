/*
 * Starts the app from SplashActivity against a new backend for each test and follows the three
 * ways in: a guest who skips login, a user who logs in with a password, and a user already logged
 * in. Each test checks which activity comes next through TestApp.next. It also checks which drawer
 * header, guest or logged-in, the main screen shows. The login state stored in DataManager decides
 * the path, so a later launch skips the splash buttons.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.splash.SplashActivity;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from its launcher: splash, guest or login, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Backend backend;

    @Before
    public void start() {
        // Each test gets its own backend, and stop shuts it down afterwards.
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aGuestGoesFromTheSplashButtonsToTheServices() throws Exception {
        SplashActivity splash = TestApp.launch();
        assertTrue(splash.findViewById(R.id.btn_login).isShown());
        assertTrue(splash.findViewById(R.id.btn_signup).isShown());

        // Choosing to log in later sets guest mode before MainActivity starts. The vitrin fragment
        // is added later, so the test waits for its tag before checking that it is visible.
        splash.findViewById(R.id.tv_login_later).performClick();
        assertTrue(TestApp.dataManager().isGuestMode());
        MainActivity main = TestApp.next(splash, MainActivity.class);
        TestApp.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(VitrinFragment.class.getSimpleName()) != null);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(VitrinFragment.class.getSimpleName()).isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_guest_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_logined_user).getVisibility());

        // a guest comes back straight to the main screen
        SplashActivity again = TestApp.launch();
        // With guest mode stored, the new splash finishes at once and starts MainActivity.
        assertTrue(again.isFinishing());
        TestApp.next(again, MainActivity.class);
    }

    @Test
    public void aUserLogsInAndTheDrawerShowsTheirNameAndCredit() throws Exception {
        // The account's credit of 1234560 must show as 123,456 in the credit_value format.
        backend.addAccount("09121234567", "secret1", "Sara Karimi", 1234560);
        SplashActivity splash = TestApp.launch();
        splash.findViewById(R.id.btn_login).performClick();
        LoginActivity login = TestApp.next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("09121234567");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_continue).performClick();
        // Login completes later, so the test polls DataManager until the user counts as logged in.
        TestApp.waitFor(() -> TestApp.dataManager().isUserLoggedIn());

        MainActivity main = TestApp.next(login, MainActivity.class);
        TextView credit = main.findViewById(R.id.tv_credit);
        // The credit text fills in after the screen opens, so the test waits until it is not
        // empty.
        TestApp.waitFor(() -> credit.getText().length() > 0);
        assertEquals(main.getString(R.string.credit_value, "123,456"), credit.getText().toString());
        assertEquals("Sara Karimi", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_name).getVisibility());
    }

    @Test
    public void aLoggedInUserGoesStraightToTheMainScreen() {
        // Logging in before launch makes the splash finish and start MainActivity.
        // peekNextStartedActivity leaves the intent in place, so TestApp.next can still take it.
        TestApp.logIn(backend, "09121234567", "Sara Karimi", 0);
        SplashActivity splash = TestApp.launch();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
        MainActivity main = TestApp.next(splash, MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_logined_user).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_guest_user).getVisibility());
    }
}
