/*
 * Opens the vitrin's services and the ADSL and WiMAX screen, and checks which screen and tab each
 * entry lands on; it also checks the bank-card lookup on TestActivity. Tests record each landing
 * as a "title > screen > tab" string. They compare the whole list at once against strings built by
 * opened, so one wrong entry shows up among the rest. shownTab settles a tabbed screen: it waits
 * until the tab strip and the pager agree, and until the current page's fragment is resumed with a
 * view.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.test.TestActivity;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeActivity;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeFragment;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WiMAXChargeFragment;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillActivity;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The vitrin's services, the ADSL and WiMAX host, and the bank-card row preview.
 */
@RunWith(RobolectricTestRunner.class)
public class VitrinTest {

    private Backend backend;

    @Before
    public void start() {
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * The tab a tabbed screen shows: the pager's current page, created and shown.
     */
    private static Fragment shownTab(Activity screen) throws Exception {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The tab strip and the pager update separately. Waiting for them to agree avoids reading
        // the page from before a switch.
        TestApp.waitFor(() -> tabs.getSelectedTabPosition() == pager.getCurrentItem());
        // Asks the adapter for the fragment at the pager's current position. It then waits until
        // that fragment is resumed and has a view, so callers can search its views.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TestApp.waitFor(() -> tab.isResumed() && tab.getView() != null);
        return tab;
    }

    private static String opened(Activity from, int title, Class<?> screen, Class<?> tab) {
        // Builds the expected form of a landing: the entry's title string, the screen's simple
        // name and the tab's simple name, joined by " > ". This is the same shape the tests
        // append.
        return from.getString(title) + " > " + screen.getSimpleName() + " > " + tab.getSimpleName();
    }

    @Test
    public void theVitrinOpensEachServiceOnItsTab() throws Exception {
        // A logged-in user's vitrin lists five services. The fragment and then its rows appear
        // later, so the test waits for both.
        TestApp.logIn(backend, "09121234567", "Sara Karimi", 0);
        MainActivity main = TestApp.next(TestApp.launch(), MainActivity.class);
        TestApp.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(VitrinFragment.class.getSimpleName()) != null);
        RecyclerView rows = main.findViewById(R.id.rv);
        TestApp.waitFor(() -> rows.getChildCount() == 5);

        List<String> opened = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String title = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
            // Each tap only records an intent. The test builds the named activity from that intent
            // itself, so the extras it carries decide which tab shows.
            TestApp.tap(rows.getChildAt(i));
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            opened.add(title + " > " + screen.getClass().getSimpleName() + " > " + shownTab(screen).getClass().getSimpleName());
        }
        // The three phone entries all open MobileNetAndChargeActivity and differ only in the tab
        // shown, so the tab name is what tells their intents apart.
        assertEquals(Arrays.asList(
                opened(main, R.string.direct_charging, MobileNetAndChargeActivity.class, DirectChargeFragment.class),
                opened(main, R.string.purchase_charging_code, MobileNetAndChargeActivity.class, ChargeCodeFragment.class),
                opened(main, R.string.internet_package, MobileNetAndChargeActivity.class, BuyNetPackageFragment.class),
                opened(main, R.string.paying_the_bill, PayingTheBillActivity.class, WithBillIdFragment.class),
                opened(main, R.string.adsl_and_wimax, ADSLAndWIMAXChargeActivity.class, ADSLExtensionFragment.class)),
                opened);
    }

    @Test
    public void theAdslAndWimaxHostOpensItsTabsAndWimaxShowsTheChosenProvider() throws Exception {
        ADSLAndWIMAXChargeActivity host = Robolectric.buildActivity(ADSLAndWIMAXChargeActivity.class,
                ADSLAndWIMAXChargeActivity.newIntent(TestApp.app())).setup().get();
        TabLayout tabs = host.findViewById(R.id.tabLayout);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The custom view's parent is the tab view that handles the tap. Each tab's text is
            // read after its page has settled.
            TestApp.tap((View) tabs.getTabAt(i).getCustomView().getParent());
            opened.add(tabs.getTabAt(i).getText() + " > " + shownTab(host).getClass().getSimpleName());
        }
        assertEquals(Arrays.asList(
                host.getString(R.string.adsl_extension) + " > " + ADSLExtensionFragment.class.getSimpleName(),
                host.getString(R.string.adsl_volume) + " > " + BuyADSLVolumeFragment.class.getSimpleName(),
                host.getString(R.string.wimax_charge) + " > " + WiMAXChargeFragment.class.getSimpleName()), opened);

        // After the loop the WiMAX tab is shown. Choosing the second provider raises a toast
        // naming Irancell, which appears later, so the test waits for it.
        Spinner provider = shownTab(host).getView().findViewById(R.id.sp_provider);
        provider.setSelection(1);
        TestApp.waitFor(() -> "Irancell".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBankCardPreviewShowsTheBankOfATypedNumber() {
        TestActivity preview = Robolectric.buildActivity(TestActivity.class).setup().get();
        EditText number = preview.findViewById(R.id.et_number);
        TextView bank = preview.findViewById(R.id.tv_bank_name);
        ImageView logo = preview.findViewById(R.id.iv_logo);

        // A sixteen-digit number whose prefix the lookup matches fills in the first name from
        // bank_list_fa and sets a logo.
        number.setText("6037991234567890");
        assertEquals(preview.getResources().getStringArray(R.array.bank_list_fa)[0], bank.getText().toString());
        assertNotNull(logo.getDrawable());

        // A five-digit prefix matches no bank: the name becomes empty and the logo is cleared, so
        // the earlier match does not stay on screen.
        number.setText("60379");
        assertEquals("", bank.getText().toString());
        assertNull(logo.getDrawable());
    }
}
