/*
 * Buys each service offered on the main screen's vitrin through the real UI, against a test
 * backend that tracks the user's credit. Each test logs in with a chosen credit and opens a tile
 * with openTile. It then finds the service's tab fragment with tab and steps through the bottom
 * sheets using dialogWith. Assertions check both what the sheets show and the credit the backend
 * reports afterwards. The last two tests follow results that come back from other activities: the
 * payment gateway, after the screen was recreated from a parcelled state, and the barcode scanner.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.vitrin.VitrinFragment;
import ir.mimelin.android.app.ui.vitrin.VitrinItem;
import ir.mimelin.android.app.ui.vitrin.bill.PayingTheBillActivity;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BarcodeScanActivity;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesFragment;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.ui.vitrin.phone.charge_code.ChargeCodeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.DirectChargeFragment;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.BuyNetPackageFragment;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The services of the vitrin: direct top-up, charge PIN, internet package and bills, paid from
 * the credit.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The logged-in user's number; its credit is read back from the backend after each purchase.
     */
    private static final String PHONE = "09121234567";

    private Backend backend;

    @Before
    public void start() {
        // A fresh backend for each test, so credit and saved numbers never carry over between
        // tests.
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aDirectTopUpPaidFromCreditLowersTheCredit() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 500000);
        DirectChargeFragment tab = tab(openTile(VitrinItem.DIRECT_CHARGE, MobileNetAndChargeActivity.class),
                DirectChargeFragment.class);
        EditText phone = tab.getView().findViewById(R.id.et_phone);

        // A seven-digit number is rejected with a toast before any sheet opens.
        phone.setText("0935123");
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        assertEquals("The phone number is not valid", TestApp.toast());

        phone.setText("09351234567");
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        Dialog sheet = dialogWith(R.id.btn_pay_with_credit);
        // The confirm sheet shows the number grouped as 4-3-4 digits, while the success dialog
        // below shows it unformatted.
        assertEquals("0935 123 4567", text(sheet, R.id.tv_phone));
        TestApp.tap(sheet.findViewById(R.id.btn_pay_with_credit));
        Dialog done = dialogWith(R.id.btn_add_to_access);
        assertEquals("09351234567", text(done, R.id.tv_phone));
        // The purchase took 10,000 off the 500,000 credit.
        assertEquals(490000, backend.credit(PHONE));
    }

    @Test
    public void aSavedNumberPickedFromTheListAfterTypingIsTheOneCharged() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 500000);
        // Two saved numbers are added, but only Reza's starts with "0935".
        TestApp.dataManager().addUserNumber("09121111111", "Ali");
        TestApp.dataManager().addUserNumber("09352222222", "Reza");
        DirectChargeFragment tab = tab(openTile(VitrinItem.DIRECT_CHARGE, MobileNetAndChargeActivity.class),
                DirectChargeFragment.class);
        AutoCompleteTextView phone = tab.getView().findViewById(R.id.et_phone);
        phone.setText("0935");
        // After "0935" is typed, the suggestions are filtered down to that single number.
        TestApp.waitFor(() -> phone.getAdapter().getCount() == 1);

        // The list icon shows every saved number again, so selection index 1 is Reza's entry in
        // the full list rather than in the filtered one.
        TestApp.tap(tab.getView().findViewById(R.id.iv_show_list));
        phone.setListSelection(1);
        phone.performCompletion();
        TestApp.idle();
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        // The sheet shows the number that was picked, which proves the completion replaced the
        // typed prefix.
        assertEquals("0935 222 2222", text(dialogWith(R.id.btn_pay_with_credit), R.id.tv_phone));
    }

    @Test
    public void aTopUpWithTooLittleCreditOffersToAddCredit() throws Exception {
        // A credit of 5,000 is too little for the top-up, so the payment fails on the backend.
        TestApp.logIn(backend, PHONE, "Sara", 5000);
        MobileNetAndChargeActivity host = openTile(VitrinItem.DIRECT_CHARGE, MobileNetAndChargeActivity.class);
        DirectChargeFragment tab = tab(host, DirectChargeFragment.class);
        ((EditText) tab.getView().findViewById(R.id.et_phone)).setText(PHONE);
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        TestApp.tap(dialogWith(R.id.btn_pay_with_credit).findViewById(R.id.btn_pay_with_credit));

        Dialog failed = dialogWith(R.id.btn_add_credit);
        assertTrue(text(failed, R.id.tv_error).startsWith("Not enough credit"));
        // The error dialog's add-credit button leads to the credit screen, which next() confirms
        // was started from the host.
        TestApp.tap(failed.findViewById(R.id.btn_add_credit));
        TestApp.next(host, IncreaseCreditActivity.class);
    }

    @Test
    public void aChargePinIsPaidStraightFromEnoughCredit() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 500000);
        ChargeCodeFragment tab = tab(openTile(VitrinItem.CHARGE_CODE, MobileNetAndChargeActivity.class),
                ChargeCodeFragment.class);
        // No number is asked for: buy goes straight to the success dialog, which shows the
        // operator in place of a phone.
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));

        Dialog done = dialogWith(R.id.btn_add_to_access);
        assertEquals("Irancell", text(done, R.id.tv_phone));
        // The charge PIN took 200,000 off the 500,000 credit.
        assertEquals(300000, backend.credit(PHONE));
    }

    @Test
    public void anInternetPackageIsFoundForANumberPickedAndBought() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 500000);
        BuyNetPackageFragment tab = tab(openTile(VitrinItem.INTERNET_PACKAGE, MobileNetAndChargeActivity.class),
                BuyNetPackageFragment.class);
        ((EditText) tab.getView().findViewById(R.id.et_phone)).setText("09351234567");
        // The search looks up the packages for the typed number and fills the list asynchronously.
        TestApp.tap(tab.getView().findViewById(R.id.tv_search));
        RecyclerView packages = tab.getView().findViewById(R.id.rv_packages);
        TestApp.waitFor(() -> packages.getAdapter().getItemCount() > 0);

        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        // Buying before a row is selected is refused with a toast.
        assertEquals("Choose a package first", TestApp.toast());
        TestApp.tapRow(packages, 0);
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        Dialog sheet = dialogWith(R.id.btn_pay_with_credit);
        assertEquals("Irancell 1 GB, 1 day", text(sheet, R.id.tv_package));
        TestApp.tap(sheet.findViewById(R.id.btn_pay_with_credit));

        Dialog done = dialogWith(R.id.btn_add_to_access);
        assertEquals("09351234567", text(done, R.id.tv_phone));
        // The package cost 55,000 of the 500,000 credit.
        assertEquals(445000, backend.credit(PHONE));
    }

    @Test
    public void aBillInquiryShowsTypeAndAmountThenIsPaid() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 500000);
        WithBillIdFragment tab = tab(openTile(VitrinItem.BILL, PayingTheBillActivity.class), WithBillIdFragment.class);
        EditText paymentId = tab.getView().findViewById(R.id.et_paying_id);
        ((EditText) tab.getView().findViewById(R.id.et_bill_id)).setText("1234567825");
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        // With the payment id left empty, the form marks that field and does not send an inquiry.
        assertEquals("This field is required", paymentId.getError().toString());

        paymentId.setText("12501324");
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        // The inquiry dialog shows the bill's type and amount before any payment is made.
        Dialog inquiry = dialogWith(R.id.tv_bill_type);
        assertEquals("Electricity bill", text(inquiry, R.id.tv_bill_type));
        // The amount is shown in toman, a tenth of the 125,000 rial taken from the credit below.
        assertEquals("12,500 Toman", text(inquiry, R.id.tv_price));
        TestApp.tap(inquiry.findViewById(R.id.btn_pay));
        TestApp.tap(dialogWith(R.id.btn_pay_with_credit).findViewById(R.id.btn_pay_with_credit));

        Dialog done = dialogWith(R.id.tv_pay_id);
        assertEquals("12501324", text(done, R.id.tv_pay_id));
        // 500,000 minus 125,000 leaves 375,000.
        assertEquals(375000, backend.credit(PHONE));
    }

    @Test
    public void aGatewayPaymentOfAUtilityBillIsCheckedInAScreenRecreatedMeanwhile() throws Exception {
        // A credit of 0 makes the in-app gateway the way to pay here.
        TestApp.logIn(backend, PHONE, "Sara", 0);
        PayingTheBillActivity bills = openTile(VitrinItem.BILL, PayingTheBillActivity.class);
        ((TabLayout) bills.findViewById(R.id.tabLayout)).getTabAt(2).select();
        UtilitiesFragment tab = tab(bills, UtilitiesFragment.class);
        ((EditText) tab.getView().findViewById(R.id.et_bill_id)).setText("1234567825");
        ((EditText) tab.getView().findViewById(R.id.et_paying_id)).setText("12501324");
        TestApp.tap(tab.getView().findViewById(R.id.btn_buy));
        TestApp.tap(dialogWith(R.id.tv_bill_type).findViewById(R.id.btn_pay));
        TestApp.tap(dialogWith(R.id.btn_in_app).findViewById(R.id.btn_in_app));
        // Waits until the bill screen has started the gateway for a result, without taking that
        // start off the queue.
        TestApp.waitFor(() -> PaymentInitiator.class.getName().equals(
                shadowOf(bills).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // The gateway screen is kept so that its result can later be handed to the recreated
        // screen.
        PaymentInitiator gateway = TestApp.forResult(bills, PaymentInitiator.class);

        // The system keeps the saved state of a screen left for the gateway parcelled.
        Bundle saved = new Bundle();
        // Saving, parcelling and unparcelling the bundle fails here if anything the screen saves
        // cannot survive a parcel.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(bills, saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The new screen is built from the same intent and the restored state, standing in for the
        // one the system killed.
        PayingTheBillActivity again = Robolectric.buildActivity(PayingTheBillActivity.class, bills.getIntent())
                .setup(restored).get();
        // The gateway's result reaches the recreated screen, which must still know the bill in
        // order to report on it.
        TestApp.handBack(again, gateway);

        Dialog failed = dialogWith(R.id.btn_cancel);
        // The error dialog still shows the 12,500 toman amount, which can only come from the
        // restored state.
        assertEquals("The payment was not completed", text(failed, R.id.tv_error));
        assertEquals("12,500 Toman", text(failed, R.id.tv_price));
    }

    @Test
    public void theTypedBarcodeFillsTheBillForm() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 0);
        // The camera permission is granted up front so that the scan button starts the scanner for
        // a result.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA);
        PayingTheBillActivity bills = openTile(VitrinItem.BILL, PayingTheBillActivity.class);
        WithBillIdFragment tab = tab(bills, WithBillIdFragment.class);
        TestApp.tap(tab.getView().findViewById(R.id.btn_scan));

        // The scanner is built from the intent the bill screen actually sent, so the result is
        // matched to that request.
        Intent scanIntent = shadowOf(bills).getNextStartedActivityForResult().intent;
        BarcodeScanActivity scan = Robolectric.buildActivity(BarcodeScanActivity.class, scanIntent).setup().get();
        EditText barcode = scan.findViewById(R.id.et_barcode);
        // A 25-digit barcode is refused with an error on the field, and the scanner stays open.
        barcode.setText("0000987654317000000480126");
        TestApp.tap(scan.findViewById(R.id.btn_done));
        assertEquals("Enter the 26 digits of the barcode", barcode.getError().toString());
        // The 26-digit value splits into its first 13 digits, the bill id "0000987654317", and the
        // rest, "0000004801264", which fills the payment id without its leading zeros as
        // "4801264".
        barcode.setText("00009876543170000004801264");
        TestApp.tap(scan.findViewById(R.id.btn_done));
        assertTrue(scan.isFinishing());
        // Hands the scanner's result code and data back to the bill screen as its activity result.
        shadowOf(bills).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());

        assertEquals("0000987654317", ((EditText) tab.getView().findViewById(R.id.et_bill_id)).getText().toString());
        assertEquals("4801264", ((EditText) tab.getView().findViewById(R.id.et_paying_id)).getText().toString());
    }

    /**
     * The main screen of the logged-in user, once its drawer has stored the user, then the
     * vitrin tile of a service.
     */
    private <T extends Activity> T openTile(VitrinItem item, Class<T> screen) throws Exception {
        // Opens a fresh main screen for the test user already logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(TestApp.app()))
                .setup().get();
        // Tapping a tile before the user is stored would act on a missing user, so both conditions
        // are awaited.
        TestApp.waitFor(() -> TestApp.dataManager().getUser() != null && main.getSupportFragmentManager()
                .findFragmentByTag(VitrinFragment.class.getSimpleName()) != null);
        RecyclerView tiles = main.getSupportFragmentManager().findFragmentByTag(VitrinFragment.class.getSimpleName())
                .getView().findViewById(R.id.rv);
        // Tiles are looked up by the item's ordinal, which assumes the vitrin lists them in
        // VitrinItem's declaration order.
        TestApp.waitFor(() -> tiles.findViewHolderForAdapterPosition(item.ordinal()) != null);
        TestApp.tap(tiles.findViewHolderForAdapterPosition(item.ordinal()).itemView);
        return TestApp.next(main, screen);
    }

    /**
     * Waits until a fragment of the given type has its view, then returns the first such fragment
     * the host holds. The AssertionError is reached only if that fragment is gone by the time of
     * the loop.
     */
    private static <F extends Fragment> F tab(FragmentActivity host, Class<F> type) throws Exception {
        TestApp.waitFor(() -> host.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError();
    }

    /**
     * The dialog shown last, once it shows the given view.
     */
    private static Dialog dialogWith(int viewId) throws Exception {
        // getLatestDialog returns the last dialog created even after it closes, so the test waits
        // until that dialog is showing the expected view. This keeps a previous sheet from being
        // taken for the next one.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null
                && ShadowDialog.getLatestDialog().findViewById(viewId).isShown());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int viewId) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // dialog has no such view.
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }
}
