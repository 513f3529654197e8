/*
 * Drives the settings screens end to end under Robolectric, against a backend started for each
 * test and an account logged in for PHONE. Most tests enter through fromSettings, which opens
 * SettingActivity and follows one of its entries. They then act on views and dialogs and check
 * both the screen and the lists DataManager stores. The Contacts provider answers the contact
 * pick, while topUpShortcut and pinnedAmounts write and read quick-access shortcuts directly
 * through DataManager. The remaining tests try the charge screen's tabs, the masked field and the
 * gradient drawable on their own.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.setting.SettingActivity;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivity;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersActivity;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment;
import ir.mimelin.android.app.widget.AppWidget;
import ir.mimelin.android.app.widget.GradientMaskDrawable;
import ir.mimelin.android.app.widget.MaskedEditText;
import ir.mimelin.android.app.widget.ViewPagerTabs;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings: saved numbers and quick-access shortcuts, with the home-screen widget.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The logged-in number. The shortcut tests also use it as the top-up target and compare it
     * with the phone field the shortcut fills in.
     */
    private static final String PHONE = "09121234567";

    private Backend backend;
    private DataManager dataManager;

    @Before
    public void start() {
        // Each test gets its own backend and DataManager handle. logIn runs after both are
        // obtained because it takes the backend.
        backend = TestApp.startBackend();
        dataManager = TestApp.dataManager();
        TestApp.logIn(backend, PHONE, "Sara", 1000000);
    }

    @After
    public void stop() {
        // Stops the backend started in start, so the next test can start its own.
        backend.stop();
    }

    /** One contact, as the contacts provider answers the picked row. */
    private static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the uri, projection, selection and order, and always answers the same single
            // row. The row id the test appends to the picked URI therefore has no effect. The
            // number keeps a space and a dash, which the test later expects as 0935-111-2222 in
            // the field and 09351112222 in storage.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Dad", "0935 111-2222"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write methods change nothing, because the test only reads contacts.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Opens SettingActivity through its own intent factory and taps the entry with the given view
     * id. It returns the activity that the tap started, as TestApp.next yields it for the expected
     * class. Each call builds a new SettingActivity.
     */
    private <T extends Activity> T fromSettings(int entry, Class<T> expected) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                SettingActivity.newIntent(TestApp.app())).setup().get();
        TestApp.tap(settings.findViewById(entry));
        return TestApp.next(settings, expected);
    }

    @Test
    public void aSavedNumberIsAddedEditedAndRemovedAndAMalformedOneRefused() throws Exception {
        SavedNumbersActivity numbers = fromSettings(R.id.ll_saved_numbers, SavedNumbersActivity.class);
        // The list starts with no saved numbers, so the empty-state panel shows.
        assertEquals(View.VISIBLE, numbers.findViewById(R.id.ll_empty_state).getVisibility());

        TestApp.tap(numbers.findViewById(R.id.btn_add));
        AddNumberActivity add = TestApp.forResult(numbers, AddNumberActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("Mom");
        EditText phone = add.findViewById(R.id.et_phone);
        // Seven digits are refused: the field gets the incorrect_phone error and the add screen
        // stays open, so nothing is stored.
        phone.setText("0912123");
        TestApp.tap(add.findViewById(R.id.btn_add));
        assertEquals(add.getString(R.string.incorrect_phone), phone.getError().toString());
        assertFalse(add.isFinishing());
        // An eleven-digit number is accepted. handBack returns the add screen's result to the
        // list, which then shows one row and stores one UserNumber.
        phone.setText("09121112222");
        TestApp.tap(add.findViewById(R.id.btn_add));
        TestApp.handBack(numbers, add);
        RecyclerView list = numbers.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Mom"), TestApp.rows(list, R.id.tv_name));
        assertEquals(Arrays.asList(new UserNumber("Mom", "09121112222")), dataManager.getUserNumbers());

        // Editing reopens the same form with the stored phone filled in. Only the name changes,
        // and the list still holds a single row, now named Mother.
        TestApp.tap(list.getChildAt(0).findViewById(R.id.iv_edit));
        AddNumberActivity edit = TestApp.forResult(numbers, AddNumberActivity.class);
        assertEquals("09121112222", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("Mother");
        TestApp.tap(edit.findViewById(R.id.btn_add));
        TestApp.handBack(numbers, edit);
        assertEquals(Arrays.asList("Mother"), TestApp.rows(list, R.id.tv_name));
        assertEquals("Mother", dataManager.getUserNumbers().get(0).getName());

        // Deleting asks for confirmation first. The positive button removes the entry, shows
        // number_removed and brings back the empty state.
        TestApp.tap(list.getChildAt(0).findViewById(R.id.iv_delete));
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(numbers.getString(R.string.number_removed), TestApp.toast());
        assertTrue(dataManager.getUserNumbers().isEmpty());
        assertEquals(View.VISIBLE, numbers.findViewById(R.id.ll_empty_state).getVisibility());
    }

    @Test
    public void aSavedNumberIsFilledFromAContact() throws Exception {
        // Registers Contacts under the contacts authority, so the URI in the pick result resolves
        // to it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        SavedNumbersActivity numbers = fromSettings(R.id.ll_saved_numbers, SavedNumbersActivity.class);
        TestApp.tap(numbers.findViewById(R.id.btn_add));
        AddNumberActivity add = TestApp.forResult(numbers, AddNumberActivity.class);

        TestApp.tap(add.findViewById(R.id.iv_contact));
        // The contact icon starts a pick for a result. The test answers it with the pick URI plus
        // a row id, as a contacts app would.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(pick.getData(), "7")));
        // The picked name fills et_name and the number shows with dashes as 0935-111-2222. It is
        // stored as 09351112222, with the separators removed.
        assertEquals("Dad", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        assertEquals("0935-111-2222", ((EditText) add.findViewById(R.id.et_phone)).getText().toString());
        TestApp.tap(add.findViewById(R.id.btn_add));
        TestApp.handBack(numbers, add);
        assertEquals(Arrays.asList(new UserNumber("Dad", "09351112222")), dataManager.getUserNumbers());
    }

    @Test
    public void aShortcutSavedFromAPurchaseRunsItsServiceFilledIn() throws Exception {
        // Buys a direct top-up for PHONE on credit, then saves the purchase as a shortcut from the
        // result dialog.
        MobileNetAndChargeActivity charge = Robolectric.buildActivity(MobileNetAndChargeActivity.class,
                MobileNetAndChargeActivity.createIntent(TestApp.app())).setup().get();
        // idle lets the pager create its fragments before directCharge looks them up.
        TestApp.idle();
        View direct = directCharge(charge).getView();
        ((EditText) direct.findViewById(R.id.et_phone)).setText(PHONE);
        TestApp.idle();
        TestApp.tap(direct.findViewById(R.id.btn_buy));
        // The pay dialog and its credit button appear later, so the test polls for them instead of
        // checking once.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_with_credit) != null);
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay_with_credit));
        // The latest dialog must then offer btn_add_to_access. Tapping it shows quick_access_added
        // and stores exactly one shortcut.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_to_access) != null);
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_to_access));
        assertEquals(charge.getString(R.string.quick_access_added), TestApp.toast());
        assertEquals(1, dataManager.getQuickAccesses().size());

        QuickAccessActivity access = fromSettings(R.id.ll_quick_access, QuickAccessActivity.class);
        RecyclerView list = access.findViewById(R.id.rv);
        // The shortcut's row names PHONE in its subtitle through the for_number_value format.
        assertEquals(Arrays.asList(access.getString(R.string.for_number_value, PHONE)), TestApp.rows(list, R.id.tv_subtitle));
        // Tapping a row opens an options dialog, and its ll_execute entry starts
        // MobileNetAndChargeActivity for that shortcut.
        TestApp.tapRow(list, 0);
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_execute));
        MobileNetAndChargeActivity run = TestApp.next(access, MobileNetAndChargeActivity.class);
        TestApp.idle();
        View filled = directCharge(run).getView();
        // Spaces are removed before comparing, since the phone field may show the number with
        // spaces. The amount field must read 1.
        assertEquals(PHONE, ((EditText) filled.findViewById(R.id.et_phone)).getText().toString().replace(" ", ""));
        assertEquals("1", ((TextView) filled.findViewById(R.id.tv_amount)).getText().toString());
    }

    /**
     * Returns the first DirectChargeFragment among the activity's fragments. If there is none it
     * throws AssertionError, so a missing tab fails the test with a message instead of a null
     * pointer.
     */
    private static DirectChargeFragment directCharge(MobileNetAndChargeActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DirectChargeFragment) {
                return (DirectChargeFragment) fragment;
            }
        }
        throw new AssertionError("no direct top-up tab");
    }

    /**
     * Stores a top-up shortcut for PHONE with the given amount straight through DataManager,
     * without going through the purchase flow. It returns the shortcut for title and equality
     * checks.
     */
    private QuickAccess topUpShortcut(int amountRial) {
        QuickAccess shortcut = new QuickAccess(1, new QuickAccess.CreditInfo(PHONE, "MCI", amountRial, true, false, ""));
        dataManager.addQuickAccess(shortcut);
        return shortcut;
    }

    /**
     * Collects the amounts of the shortcuts that getShortcuts returns, keeping its order. The
     * tests read this as the pinned list.
     */
    private List<Integer> pinnedAmounts() {
        List<Integer> amounts = new ArrayList<>();
        for (QuickAccess shortcut : dataManager.getShortcuts()) {
            amounts.add(shortcut.getCredit().getAmount());
        }
        return amounts;
    }

    @Test
    public void atMostThreeShortcutsArePinnedPinnedOnesListFirstAndOneIsDeleted() {
        // Four shortcuts are added. The assertions show that the first three become pinned and the
        // fourth does not. The list puts the pinned ones first, newest first, then the unpinned
        // one.
        QuickAccess first = topUpShortcut(30000);
        QuickAccess second = topUpShortcut(45000);
        QuickAccess third = topUpShortcut(12000);
        QuickAccess unpinned = topUpShortcut(7000);
        QuickAccessActivity access = fromSettings(R.id.ll_quick_access, QuickAccessActivity.class);
        RecyclerView list = access.findViewById(R.id.rv);
        assertEquals(Arrays.asList(third.getTitle(), second.getTitle(), first.getTitle(), unpinned.getTitle()),
                TestApp.rows(list, R.id.tv_title));

        // Row 3 is the unpinned shortcut. Pinning it while three are pinned is refused with
        // max_vitrin_shortcut_reached formatted with 3, and the pinned amounts stay 12000, 45000,
        // 30000.
        TestApp.tapRow(list, 3);
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_pin));
        assertEquals(access.getString(R.string.max_vitrin_shortcut_reached, 3), TestApp.toast());
        assertEquals(Arrays.asList(12000, 45000, 30000), pinnedAmounts());

        // Row 1 is second (45000). Deleting it leaves third, first and unpinned in the list and
        // frees a pinned place.
        TestApp.tapRow(list, 1);
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete));
        assertEquals(access.getString(R.string.deleted_successfully), TestApp.toast());
        assertEquals(Arrays.asList(third.getTitle(), first.getTitle(), unpinned.getTitle()), TestApp.rows(list, R.id.tv_title));
        // Row 2 is now the 7000 shortcut. Pinning it succeeds, and it is read last: 12000, 30000,
        // 7000.
        TestApp.tapRow(list, 2);
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_pin));
        assertEquals(Arrays.asList(12000, 30000, 7000), pinnedAmounts());
    }

    @Test
    public void theWidgetShowsThePinnedShortcutsAndItsTapStartsTheService() {
        // The first shortcut, 30000, is the oldest of the three pinned ones. Pinned ones are laid
        // out newest first (12000, 45000, 30000), so it lands in the widget's third slot.
        QuickAccess pinned = topUpShortcut(30000);
        for (int amount : new int[]{45000, 12000, 7000}) {
            topUpShortcut(amount);
        }
        // Creates a widget instance through the shadow of the widget manager and inflates its
        // view, so AppWidget renders from the stored shortcuts.
        View widget = shadowOf(AppWidgetManager.getInstance(TestApp.app())).getViewFor(
                shadowOf(AppWidgetManager.getInstance(TestApp.app())).createWidget(AppWidget.class, R.layout.app_widget));
        assertEquals(pinned.getTitle(), ((TextView) widget.findViewById(R.id.tv_title3)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.ll_shortcut3).getVisibility());

        // The third slot's buy button starts MobileNetAndChargeActivity and passes the pinned
        // shortcut as the param_access extra, which is compared to it with equals.
        widget.findViewById(R.id.btn_buy3).performClick();
        Intent started = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(MobileNetAndChargeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(pinned, started.getSerializableExtra("param_access"));
    }

    @Test
    public void removingATabTakesItsPageAwayAndKeepsTheOthers() throws Exception {
        MobileNetAndChargeActivity charge = Robolectric.buildActivity(MobileNetAndChargeActivity.class,
                MobileNetAndChargeActivity.createIntent(TestApp.app())).setup().get();
        TestApp.idle();
        // The tab strip is held in a private field, so the test reaches it by reflection.
        // removeTab(1) drops the second tab.
        Field pagerField = MobileNetAndChargeActivity.class.getDeclaredField("fragmentPager");
        pagerField.setAccessible(true);
        ((ViewPagerTabs) pagerField.get(charge)).removeTab(1);
        TestApp.idle();
        ViewPager pager = charge.findViewById(R.id.viewPager);
        // Only fragments whose view sits directly in the pager count as shown. Fragments the
        // manager still holds, whose view is elsewhere or absent, are left out.
        Set<Class<?>> shown = new HashSet<>();
        for (Fragment fragment : charge.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().getParent() == pager) {
                shown.add(fragment.getClass());
            }
        }
        // Two pages remain after the removal: charge code and direct top-up.
        assertEquals(new HashSet<>(Arrays.asList(ChargeCodeFragment.class, DirectChargeFragment.class)), shown);
    }

    @Test
    public void aMaskedFieldReadsBackItsTextWithOrWithoutAMask() {
        // Without mask attributes the field gives back its text as typed, space included.
        MaskedEditText plain = new MaskedEditText(TestApp.app());
        plain.setText("0912 123");
        assertEquals("0912 123", plain.getCleanText());

        // The mask is ##, with # as the free symbol and the format [2][1]. Setting $5 reads back
        // as 5$: the two characters come out in the order the format lists them.
        MaskedEditText formatted = new MaskedEditText(TestApp.app(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mask, "##").addAttribute(R.attr.notMaskedSymbol, "#")
                .addAttribute(R.attr.format, "[2][1]").build());
        formatted.setMaskedText("$5");
        assertEquals("5$", formatted.getUnmaskedText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCardBackgroundAt270DegreesRunsFromTopToBottom() {
        GradientMaskDrawable background = new GradientMaskDrawable(TestApp.app(), new int[]{Color.RED, Color.BLUE}, 270);
        background.setBounds(0, 0, 330, 205);
        Bitmap bitmap = Bitmap.createBitmap(330, 205, Bitmap.Config.ARGB_8888);
        background.draw(new Canvas(bitmap));
        // Samples the middle column of the 330 by 205 bounds, near the top and near the bottom
        // edge. At 270 degrees, red (the first color) must lead at the top and blue at the bottom.
        int top = bitmap.getPixel(165, 5);
        int bottom = bitmap.getPixel(165, 200);
        assertTrue(Color.red(top) > Color.blue(top));
        assertTrue(Color.blue(bottom) > Color.red(bottom));
    }
}
