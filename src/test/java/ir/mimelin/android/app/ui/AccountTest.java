package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.model.update.info.RegistrationRequests;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.ui.login.LoginActivity;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordActivity;
import ir.mimelin.android.app.ui.login.verify.VerifyPhoneNumberActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.messages.MessagesFragment;
import ir.mimelin.android.app.ui.setting.SettingActivity;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentActivity;
import ir.mimelin.android.app.ui.signup.SignUpActivity;
import ir.mimelin.android.app.ui.splash.SplashActivity;
import ir.mimelin.android.app.ui.user.UserProfileActivity;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs: log in, reset the password, sign up, a dead session, name, referral ids and
 * referrer, and the logged-in drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * PHONE is the account under test; FRIEND is a second number that acts as referrer or invitee.
     */
    private static final String PHONE = "09121234567";
    private static final String FRIEND = "09351234567";

    /**
     * Started before and stopped after each test, so no account or session carries over between
     * tests.
     */
    private Backend backend;

    @Before
    public void start() {
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The main screen of a logged-in user, opened from the launcher, its drawer loaded. */
    private MainActivity main() throws Exception {
        // The launcher sends a stored session straight to MainActivity; waiting for both the user
        // and a credit text means the profile has loaded and been drawn before the drawer is read.
        MainActivity main = nextStarted(TestApp.launch(), MainActivity.class);
        TestApp.waitFor(() -> TestApp.dataManager().getUser() != null
                && ((TextView) main.findViewById(R.id.tv_credit)).getText().length() > 0);
        return main;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * null when the field shows no error.
     */
    private static CharSequence error(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getError();
    }

    private static <T extends Activity> T nextStarted(Activity from, Class<T> type) throws Exception {
        // Screens start the next one only after a reply from another thread, so this waits for a
        // queued start; peek leaves it for next() to take.
        TestApp.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestApp.next(from, type);
    }

    /** The account as the backend holds it, read through the app's data layer. */
    private static User serverUser() {
        // Asks the backend, through the stored session, instead of reading the user the app keeps,
        // so it shows what the server saved.
        return TestApp.dataManager().verifyUser().blockingFirst().body().getData();
    }

    @Test
    public void aWrongPasswordShowsTheBackendsDescription() throws Exception {
        backend.addAccount(PHONE, "secret1", "Sara", 0);
        SplashActivity splash = TestApp.launch();
        TestApp.tap(splash.findViewById(R.id.btn_login));
        LoginActivity login = nextStarted(splash, LoginActivity.class);
        // A seven-digit number fails the app's own check before any request, so the toast is
        // already there without waiting.
        type(login, R.id.et_phone, "0912123");
        type(login, R.id.et_password, "secret1");
        TestApp.tap(login.findViewById(R.id.btn_continue));
        assertEquals(login.getString(R.string.incorrect_phone), TestApp.toast());

        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "secret9");
        TestApp.tap(login.findViewById(R.id.btn_continue));
        // This text comes with the backend's reply, so the test waits for it; afterwards no
        // session is stored and the login screen starts nothing.
        TestApp.waitFor(() -> "Wrong phone number or password".equals(TestApp.toast()));
        assertFalse(TestApp.dataManager().isUserLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        backend.addAccount(PHONE, "secret1", "Sara", 0);
        SplashActivity splash = TestApp.launch();
        TestApp.tap(splash.findViewById(R.id.btn_login));
        LoginActivity login = nextStarted(splash, LoginActivity.class);
        // With the phone empty, tapping forgot only sets an error on the phone field instead of
        // opening the reset screen.
        TestApp.tap(login.findViewById(R.id.ll_forgot));
        assertEquals(login.getString(R.string.this_feild_required_for_reset_pass), error(login, R.id.et_phone));

        type(login, R.id.et_phone, PHONE);
        TestApp.tap(login.findViewById(R.id.ll_forgot));
        ForgetPasswordActivity reset = nextStarted(login, ForgetPasswordActivity.class);
        type(reset, R.id.et_code, backend.smsCode(PHONE));
        type(reset, R.id.et_password, "secret2");
        TestApp.tap(reset.findViewById(R.id.btn_verify));

        // A successful reset opens a new login screen, where the new password logs in and leads to
        // the main screen.
        LoginActivity again = nextStarted(reset, LoginActivity.class);
        type(again, R.id.et_phone, PHONE);
        type(again, R.id.et_password, "secret2");
        TestApp.tap(again.findViewById(R.id.btn_continue));
        TestApp.waitFor(() -> TestApp.dataManager().isUserLoggedIn());
        nextStarted(again, MainActivity.class);
    }

    @Test
    public void aNewUserSignsUpResendsTheCodeVerifiesAndIsLoggedIn() throws Exception {
        SplashActivity splash = TestApp.launch();
        TestApp.tap(splash.findViewById(R.id.btn_signup));
        SignUpActivity signUp = nextStarted(splash, SignUpActivity.class);
        type(signUp, R.id.et_phone, PHONE);
        TestApp.tap(signUp.findViewById(R.id.btn_continue));
        // With the phone set but no password, sign-up stops with a required-field error on the
        // password.
        assertEquals(signUp.getString(R.string.this_feild_required), error(signUp, R.id.et_password));

        type(signUp, R.id.et_password, "secret1");
        TestApp.tap(signUp.findViewById(R.id.btn_continue));
        VerifyPhoneNumberActivity verify = nextStarted(signUp, VerifyPhoneNumberActivity.class);
        // Clears earlier toasts so the wait below can only match the resend's confirmation.
        ShadowToast.reset();
        TestApp.tap(verify.findViewById(R.id.tv_resend));
        TestApp.waitFor(() -> verify.getString(R.string.sms_sent).equals(TestApp.toast()));
        type(verify, R.id.et_code, backend.smsCode(PHONE));
        TestApp.tap(verify.findViewById(R.id.btn_verify));

        // Verifying the code logs the user in, makes the phone the share id and shows the
        // logged-in part of the drawer.
        MainActivity main = nextStarted(verify, MainActivity.class);
        assertTrue(TestApp.dataManager().isUserLoggedIn());
        assertEquals(PHONE, TestApp.dataManager().getUserShareId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_logined_user).getVisibility());
    }

    @Test
    public void aCallAnswered401LogsTheUserOutAndReturnsToTheSplash() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 0);
        TestApp.dataManager().logout().blockingFirst(); // the stored session ends on the backend
        // The launcher still sends the stored session to MainActivity; that screen's backend call
        // is answered 401, which logs the user out.
        MainActivity main = nextStarted(TestApp.launch(), MainActivity.class);
        TestApp.waitFor(() -> !TestApp.dataManager().isUserLoggedIn());

        // The main screen starts the splash and finishes itself; the splash offers login again and
        // the share id is cleared to empty.
        SplashActivity splash = nextStarted(main, SplashActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(splash.findViewById(R.id.btn_login).isShown());
        assertEquals("", TestApp.dataManager().getUserShareId());
    }

    @Test
    public void theDisplayNameIsSetFromTheDrawer() throws Exception {
        // An empty name makes the drawer offer the set-name entry instead of a name.
        TestApp.logIn(backend, PHONE, "", 0);
        MainActivity main = main();
        TestApp.tap(main.findViewById(R.id.tv_set_name));
        EditFullnameActivity edit = TestApp.forResult(main, EditFullnameActivity.class);
        TestApp.tap(edit.findViewById(R.id.btn_continue));
        // The edit screen refuses an empty name with a field error, before any request.
        assertEquals(edit.getString(R.string.this_feild_required), error(edit, R.id.et_name));

        type(edit, R.id.et_name, "Sara Karimi");
        TestApp.tap(edit.findViewById(R.id.btn_continue));
        // The result handed back makes the drawer show the name and hide the set-name entry; the
        // backend holds the same name.
        TestApp.handBack(main, edit);
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Sara Karimi", name.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_set_name).getVisibility());
        assertEquals("Sara Karimi", serverUser().getName());
    }

    @Test
    public void beforeTheProfileLoadsAnIdIsSharedAndTheNameSet() throws Exception {
        TestApp.logIn(backend, PHONE, "", 0);
        System.setProperty("api.base.url", "http://127.0.0.1:1"); // no connection: no profile loads
        MainActivity main = nextStarted(TestApp.launch(), MainActivity.class);
        // Any toast here marks the failed profile call; the user stays null because nothing was
        // loaded.
        TestApp.waitFor(() -> TestApp.toast() != null);
        assertNull(TestApp.dataManager().getUser());

        TestApp.tap(main.findViewById(R.id.ll_invite_friend));
        // Even without a profile, the invite dialog offers one row to share.
        assertEquals(1, ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getAdapter().getItemCount());

        // Restoring the address lets the name change reach the backend, so a name can be set
        // before any profile has loaded.
        System.setProperty("api.base.url", backend.baseUrl());
        TestApp.tap(main.findViewById(R.id.tv_set_name));
        EditFullnameActivity edit = TestApp.forResult(main, EditFullnameActivity.class);
        type(edit, R.id.et_name, "Sara Karimi");
        TestApp.tap(edit.findViewById(R.id.btn_continue));
        TestApp.handBack(main, edit);
        assertEquals("Sara Karimi", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aProfileWithoutCreditPrints() {
        // Only the name is in the JSON; the expected text shows toString printing a null credit
        // and the absent lists as empty.
        assertEquals("User{name='Sara', credit=null, numbers=[], ibans=[], ids=[]}",
                new Gson().fromJson("{\"name\":\"Sara\"}", User.class).toString());
    }

    @Test
    public void aReferralIdIsAddedAndDeletedInTheProfile() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 0);
        MainActivity main = main();
        TestApp.tap(main.findViewById(R.id.ll_setting));
        SettingActivity settings = nextStarted(main, SettingActivity.class);
        TestApp.tap(settings.findViewById(R.id.ll_profile));
        UserProfileActivity profile = nextStarted(settings, UserProfileActivity.class);
        RecyclerView ids = profile.findViewById(R.id.recycler_view);
        // The account starts with one id from the backend, read now so the order after adding can
        // be checked.
        String first = serverUser().getIds().get(0);
        TestApp.waitFor(() -> ids.getAdapter().getItemCount() == 1);

        TestApp.tap(profile.findViewById(R.id.btn_add_id));
        AddUserIdActivity add = TestApp.forResult(profile, AddUserIdActivity.class);
        // The add screen refuses an empty id with a field error.
        TestApp.tap(add.findViewById(R.id.btn_add));
        assertEquals(add.getString(R.string.this_feild_required), error(add, R.id.et_id));
        type(add, R.id.et_id, "sara.k");
        TestApp.tap(add.findViewById(R.id.btn_add));
        TestApp.handBack(profile, add);
        TestApp.waitFor(() -> ids.getAdapter().getItemCount() == 2);
        // The new id is appended after the existing one on the server.
        assertEquals(Arrays.asList(first, "sara.k"), serverUser().getIds());

        View row = ids.getLayoutManager().findViewByPosition(0);
        // Deleting asks for confirmation; only after the positive button do the list, the server
        // and the stored user hold just the new id.
        TestApp.tap(row.findViewById(R.id.iv_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        TestApp.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.waitFor(() -> ids.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("sara.k"), serverUser().getIds());
        assertEquals(Collections.singletonList("sara.k"), TestApp.dataManager().getUser().getIds());
    }

    @Test
    public void theReferrerIsSetFromSettingsAndAnUnknownIdIsRefused() throws Exception {
        // The second account exists so its phone is a known referral id.
        backend.addAccount(FRIEND, "secret2", "Ali", 0);
        TestApp.logIn(backend, PHONE, "Sara", 0);
        MainActivity main = main();
        TestApp.tap(main.findViewById(R.id.ll_setting));
        SettingActivity settings = nextStarted(main, SettingActivity.class);
        TestApp.tap(settings.findViewById(R.id.ll_reagent));
        SetReagentActivity reagent = TestApp.forResult(settings, SetReagentActivity.class);
        TestApp.tap(reagent.findViewById(R.id.btn_continue));
        assertEquals(reagent.getString(R.string.this_feild_required), error(reagent, R.id.et_reagent));

        type(reagent, R.id.et_reagent, "nobody1");
        TestApp.tap(reagent.findViewById(R.id.btn_continue));
        // The refusal message arrives with the reply, so the test waits for it, and the screen
        // stays open for another try.
        TestApp.waitFor(() -> "Unknown referral id: nobody1".equals(TestApp.toast()));
        assertFalse(reagent.isFinishing());

        type(reagent, R.id.et_reagent, FRIEND);
        TestApp.tap(reagent.findViewById(R.id.btn_continue));
        // Once accepted, the screen finishes with a result that the settings row shows; the stored
        // user and the server hold the same referrer.
        TestApp.handBack(settings, reagent);
        assertEquals(FRIEND, ((TextView) settings.findViewById(R.id.tv_reagent)).getText().toString());
        assertEquals(FRIEND, TestApp.dataManager().getUser().getReferrer());
        assertEquals(FRIEND, serverUser().getReferrer());
    }

    @Test
    public void theDrawerShowsTheAccountOpensAnEntryAndSharesAnId() throws Exception {
        // The credit is given as 1234560 and the drawer shows 123,456: divided by ten and grouped
        // with commas.
        TestApp.logIn(backend, PHONE, "Sara Karimi", 1234560);
        // FRIEND registers with PHONE as referrer, and a third number with FRIEND as referrer, so
        // PHONE has one direct invitee and two in all.
        TestApp.dataManager().register(new RegistrationRequests.RegisterForm(FRIEND, "secret2", PHONE).toMap())
                .blockingFirst();
        TestApp.dataManager().register(new RegistrationRequests.RegisterForm("09361234567", "secret3", FRIEND).toMap())
                .blockingFirst();
        MainActivity main = main();
        TextView direct = main.findViewById(R.id.tv_reporteds);
        TestApp.waitFor(() -> direct.getText().length() > 0);
        assertEquals("Sara Karimi", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(main.getString(R.string.credit_value, "123,456"),
                ((TextView) main.findViewById(R.id.tv_credit)).getText().toString());
        assertEquals(main.getString(R.string.invitees_count, 1), direct.getText().toString());
        assertEquals(main.getString(R.string.invitees_count, 2),
                ((TextView) main.findViewById(R.id.tv_all_reporteds)).getText().toString());
        // The test adds no message, so this count of 1 comes from what the backend holds for the
        // account.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_message_count)).getText().toString());

        TestApp.tap(main.findViewById(R.id.ll_messages));
        // The messages entry shows MessagesFragment, tagged with its simple class name, and sets
        // the title to the messages string.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MessagesFragment.class.getSimpleName()).isVisible());
        assertEquals(main.getString(R.string.messages), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());

        TestApp.tap(main.findViewById(R.id.ll_invite_friend));
        // Row 0 of the invite dialog starts a chooser around a send intent whose text contains the
        // phone.
        TestApp.tapRow(((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView(), 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(PHONE));
    }
}
