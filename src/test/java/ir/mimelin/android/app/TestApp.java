package ir.mimelin.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import co.mobiwise.materialintro.prefs.PreferencesManager;
import ir.mimelin.android.app.model.update.info.LoginRequests;
import ir.mimelin.android.app.model.update.info.LoginResponse;
import ir.mimelin.android.app.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import ir.mimelin.android.app.data.DataManager;

/**
 * The app as Robolectric starts it from the manifest, pointed at an in-process backend stand-in.
 */
public final class TestApp {

    private TestApp() {
    }

    public static Backend startBackend() {
        Backend backend = Backend.start(0);
        backend.logRequests = false;
        // The app takes its base URL from this property when it makes its calls, so tests can
        // repoint it mid-run, as AccountTest does with an unreachable address.
        System.setProperty("api.base.url", backend.baseUrl());
        return backend;
    }

    public static Base app() {
        return (Base) RuntimeEnvironment.getApplication();
    }

    public static DataManager dataManager() {
        return app().getComponent().getDataManager();
    }

    /**
     * A user with an account, logged in as LoginPresenterImpl stores it, first-run intros seen.
     */
    public static void logIn(Backend backend, String phone, String name, long creditRial) {
        backend.addAccount(phone, "secret1", name, creditRial);
        // The account is added first because useSession logs in against the backend.
        useSession(phone);
        dataManager().setCurrentUserPhone(phone);
        PreferencesManager intros = new PreferencesManager(app());
        // Each id marked as displayed keeps that first-run intro from showing over the screens
        // under test.
        for (String id : new String[]{"show_case_credit_increase", "show_case_credit_withdrawal",
                "show_case_menu_credit", "show_case_menu_invitation", "show_case_update_message"}) {
            intros.setDisplayed(id);
        }
    }

    /**
     * Logs in an account whose password is "secret1" and stores its session as LoginPresenterImpl does.
     */
    public static void useSession(String phone) {
        // blockingFirst waits on this thread for the login reply, so the session exists before
        // this method returns.
        LoginResponse body = dataManager().login(new LoginRequests.LoginForm(phone, "secret1").toMap())
                .blockingFirst().body();
        dataManager().updateUserInfo(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, body.getAccessToken(),
                body.getUserId(), body.getUserName());
    }

    /**
     * The launcher's screen, started as the launcher starts it.
     */
    public static SplashActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // is on screen when returned.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    public static void idle() {
        // Advances the main looper's clock by 100 ms, running every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * The text of the latest toast, or null.
     */
    public static String toast() {
        // The cast assumes the toast's view is a TextView, as CustomToast.makeText builds it;
        // another view type makes it throw.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * A finger down then up on a row, as RecyclerItemClickListener reads taps.
     */
    public static void tapRow(RecyclerView list, int position) {
        idle();
        // idle() runs first so the rows are laid out; a position with no attached holder makes
        // this line throw.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the platform's long-press timeout, so it
        // reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Taps a view as a user would, then lets ButterKnife's click debounce reset.
     */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from other threads).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // A 30-second wall-clock deadline. The condition is checked before each round, so one that
        // already holds returns without running the looper.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round runs 50 ms of looper time, then sleeps in real time so background threads
            // can post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Starts, as the system would, the activity that the given one started last.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // start in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * The screen that {@code from} started for a result, started as the system would.
     */
    public static <T extends Activity> T forResult(Activity from, Class<T> expected) {
        // Reads the queued start-for-result; with none queued, the field access throws instead of
        // failing an assertion.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Hands a screen's result, once it finishes, back to the screen that started it for a result.
     */
    public static void handBack(Activity from, Activity finished) throws Exception {
        // Waiting for finish() means the result the screen set is final; receiveResult matches it
        // to from's request by the finished screen's intent and calls onActivityResult.
        waitFor(finished::isFinishing);
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * The texts under the given id of a list's laid-out rows.
     */
    public static List<String> rows(RecyclerView list, int textId) {
        idle();
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so rows off screen are missing; rows without that id
        // are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * The texts of the shown text views under a view, in screen order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped; a view's own text comes before its children's, which follow in
        // child order, and a hidden view drops its whole subtree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
