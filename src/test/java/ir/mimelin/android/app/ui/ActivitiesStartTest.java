/*
 * Checks that every activity declared in the app's manifest can be created, started and resumed
 * under Robolectric without throwing. Each test starts a fresh backend first and stops it
 * afterwards. The screens that read extras get the intents their callers build, and every other
 * screen gets none. Failures are gathered rather than thrown, so a single run reports every broken
 * screen at once.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import backend.Backend;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Activity;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordActivity;
import ir.mimelin.android.app.ui.login.verify.VerifyPhoneNumberActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Every activity of the manifest starts with the app's component: its layout, view binding and
 * injection meet.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesStartTest {

    private Backend backend;

    @Before
    public void start() {
        // Each test gets its own backend, which the matching stop call below shuts down after the
        // test.
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * The screens that need extras, started with the intents their callers build.
     */
    private static Map<String, Intent> intents(Context context) {
        // Keys are fully qualified class names, so they match the ActivityInfo.name values read
        // from the manifest.
        Map<String, Intent> intents = new HashMap<>();
        intents.put(ForgetPasswordActivity.class.getName(), ForgetPasswordActivity.createIntent(context)
                .putExtra(ForgetPasswordActivity.PHONE_KEY, "09121234567"));
        intents.put(VerifyPhoneNumberActivity.class.getName(), VerifyPhoneNumberActivity.newIntent(context)
                .putExtra(VerifyPhoneNumberActivity.EXTRA_PHONE, "09121234567"));
        intents.put(EditFullnameActivity.class.getName(), EditFullnameActivity.newIntent(context)
                .putExtra(EditFullnameActivity.EXTRA_FULLNAME, ""));
        // The invitee is built from JSON with only a name set, enough for the screen's start-up to
        // read it.
        intents.put(SubcategoriesLevel2Activity.class.getName(), SubcategoriesLevel2Activity.newIntent(context,
                new Gson().fromJson("{\"name\":\"Sara\"}", InviteesResponse.Invitee.class)));
        return intents;
    }

    @Test
    public void everyActivityOfTheManifestStarts() throws Exception {
        Map<String, Intent> intents = intents(TestApp.app());
        // GET_ACTIVITIES is needed because without it PackageInfo.activities is not filled in.
        PackageInfo info = TestApp.app().getPackageManager()
                .getPackageInfo(TestApp.app().getPackageName(), PackageManager.GET_ACTIVITIES);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            try {
                // asSubclass makes a manifest entry that is not an Activity fail here, and that
                // failure is recorded like any other.
                Class<? extends Activity> type = Class.forName(activity.name).asSubclass(Activity.class);
                // Screens missing from the map get a null intent here; setup runs create, start
                // and resume.
                Robolectric.buildActivity(type, intents.get(activity.name)).setup();
                // Runs any work the screen posted during start-up, so failures from deferred work
                // are caught as well.
                ShadowLooper.idleMainLooper();
            } catch (Throwable e) {
                // The cause chain is appended because wrapped errors often hide the real failure
                // one or more levels down.
                StringBuilder trace = new StringBuilder(activity.name + ": " + e);
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                    trace.append("\n  caused by ").append(c);
                }
                failed.add(trace.toString());
            }
        }
        // The joined list becomes the failure message, one screen per failure line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
