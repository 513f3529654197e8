package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.credit.CreditFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.credit.withdrawal.WithdrawalActivity;
import ir.mimelin.android.app.ui.financial.FinancialDataFragment;
import ir.mimelin.android.app.ui.financial.card.BankCardsFragment;
import ir.mimelin.android.app.ui.financial.card.add.AddCardActivity;
import ir.mimelin.android.app.ui.financial.sheba.ShebaListFragment;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaActivity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.transaction.payments.TransactionFragment;
import ir.mimelin.android.app.widget.MaskedEditText;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wallet from the drawer: credit, a top-up through the gateway, a withdrawal, IBANs and bank cards.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static final String PHONE = "09121234567";
    private static final String IBAN = "IR" + "120170000000123456789012";

    private Backend backend;

    @Before
    public void start() {
        backend = TestApp.startBackend();
    }

    @After
    public void stop() {
        PaymentInitiator.setPaying(false);
        backend.stop();
    }

    private MainActivity openMain(long creditRial) {
        TestApp.logIn(backend, PHONE, "Sara Karimi", creditRial);
        return main();
    }

    private static MainActivity main() {
        return TestApp.next(TestApp.launch(), MainActivity.class);
    }

    private static <T extends Fragment> T entry(MainActivity main, int id, Class<T> type) throws Exception {
        TestApp.tap(main.findViewById(R.id.fl_menu_content).findViewById(id));
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /** The drawer's "account numbers" entry, on the tab of the given list. */
    private static RecyclerView financialList(MainActivity main, int tab, int listId) throws Exception {
        View pager = entry(main, R.id.ll_financial_data, FinancialDataFragment.class).getView();
        ((TabLayout) pager.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        TestApp.waitFor(() -> pager.findViewById(listId) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return pager.findViewById(listId);
    }

    private static View dialog(int viewId) throws Exception {
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog().findViewById(viewId);
    }

    /**
     * Tops up from the credit screen through the in-app gateway; a paid top-up is confirmed by the bank first.
     * The system may re-create the screen while the gateway is open.
     */
    private void topUp(MainActivity main, String toman, boolean paid, boolean recreated) throws Exception {
        TestApp.tap(main.findViewById(R.id.btn_increase_credit));
        ActivityController<IncreaseCreditActivity> screen = Robolectric.buildActivity(IncreaseCreditActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        IncreaseCreditActivity increase = screen.get();
        ((EditText) increase.findViewById(R.id.et_amount)).setText(toman);
        TestApp.tap(increase.findViewById(R.id.btn_continue));
        TestApp.tap(dialog(R.id.btn_in_app));
        TestApp.waitFor(() -> shadowOf(increase).peekNextStartedActivityForResult().intent.getComponent()
                .getClassName().equals(PaymentInitiator.class.getName()));
        Intent gateway = shadowOf(increase).getNextStartedActivityForResult().intent;
        PaymentInitiator.setPaying(paid);
        if (paid) {
            backend.markPaid(gateway.getStringExtra("Token"));
        }
        TestApp.handBack(recreated ? screen.recreate().get() : increase, Robolectric.buildActivity(PaymentInitiator.class, gateway).create().get());
    }

    @Test
    public void theCreditShowsAndAGatewayTopUpRaisesItOnlyOncePaid() throws Exception {
        MainActivity main = openMain(250000);
        entry(main, R.id.ll_credit, CreditFragment.class);
        TextView credit = main.findViewById(R.id.tv_credit);
        TestApp.waitFor(() -> credit.getText().toString().equals("25,000"));

        topUp(main, "5000", false, false);
        assertTrue(dialog(R.id.btn_cancel).isShown());
        assertEquals(main.getString(R.string.credit_value, "5,000"), ((TextView) dialog(R.id.tv_price)).getText().toString());
        assertEquals(250000, backend.credit(PHONE));

        topUp(main, "5000", true, false);
        assertTrue(dialog(R.id.btn_add_to_access).isShown());
        assertEquals(300000, backend.credit(PHONE));

        topUp(main, "5000", true, true);
        assertTrue(dialog(R.id.btn_add_to_access).isShown());
        assertEquals(350000, backend.credit(PHONE));
    }

    @Test
    public void aNewIbanLeadsToTheWithdrawalOfTheAmountThePromptShows() throws Exception {
        MainActivity main = openMain(1234560);
        entry(main, R.id.ll_credit, CreditFragment.class);
        TestApp.waitFor(() -> ((TextView) main.findViewById(R.id.tv_credit)).getText().toString().equals("123,456"));
        TestApp.tap(main.findViewById(R.id.btn_request_credit));
        TestApp.tap(dialog(R.id.btn_create));
        AddShebaActivity sheba = TestApp.forResult(main, AddShebaActivity.class);
        ((EditText) sheba.findViewById(R.id.et_sheba)).setText(IBAN.substring(2));
        ((EditText) sheba.findViewById(R.id.et_name)).setText("Sara");
        ((EditText) sheba.findViewById(R.id.et_lastname)).setText("Karimi");
        TestApp.tap(sheba.findViewById(R.id.btn_submit));
        TestApp.handBack(main, sheba);

        WithdrawalActivity withdrawal = TestApp.next(main, WithdrawalActivity.class);
        TestApp.tap(withdrawal.findViewById(R.id.btn_submit));
        assertEquals(IBAN, ((TextView) dialog(R.id.tv_sheba)).getText().toString());
        assertEquals("Sara Karimi", ((TextView) dialog(R.id.tv_fullname)).getText().toString());
        assertEquals(main.getString(R.string.credit_value, "123,000"),
                ((TextView) dialog(R.id.tv_price)).getText().toString());
        TestApp.tap(dialog(R.id.btn_done));
        TestApp.waitFor(() -> backend.credit(PHONE) < 1234560);
        assertEquals(4560, backend.credit(PHONE));
    }

    @Test
    public void ibansAreAddedEditedAndDeletedAndAMalformedOneIsRefused() throws Exception {
        MainActivity main = openMain(0);
        RecyclerView list = financialList(main, 1, R.id.recycler_view);
        TestApp.waitFor(() -> list.findViewById(R.id.btn_add_shaba) != null);
        TestApp.tap(list.findViewById(R.id.btn_add_shaba));
        AddShebaActivity sheba = TestApp.forResult(main, AddShebaActivity.class);
        EditText number = sheba.findViewById(R.id.et_sheba);
        number.setText("12017000000012345");
        ((EditText) sheba.findViewById(R.id.et_name)).setText("Sara");
        ((EditText) sheba.findViewById(R.id.et_lastname)).setText("Karimi");
        TestApp.tap(sheba.findViewById(R.id.btn_submit));
        assertEquals(sheba.getString(R.string.sheba_must_24_digit), number.getError().toString());
        number.setText(IBAN.substring(2));
        TestApp.tap(sheba.findViewById(R.id.btn_submit));
        TestApp.handBack(main, sheba);
        assertEquals(Collections.singletonList(IBAN), backend.ibans(PHONE));

        TestApp.tapRow(list, 0);
        TestApp.tap(dialog(R.id.ll_edit));
        AddShebaActivity editing = TestApp.forResult(main, AddShebaActivity.class);
        ((EditText) editing.findViewById(R.id.et_name)).setText("Zahra");
        TestApp.tap(editing.findViewById(R.id.btn_submit));
        TestApp.handBack(main, editing);

        // a new start lists what the backend holds
        RecyclerView again = financialList(main(), 1, R.id.recycler_view);
        TestApp.waitFor(() -> TestApp.texts(again).contains("Zahra Karimi"));
        TestApp.tapRow(again, 0);
        TestApp.tap(dialog(R.id.ll_delete));
        TestApp.tap(dialog(R.id.btn_delete));
        TestApp.waitFor(() -> again.getAdapter().getItemCount() == 1);
        assertTrue(backend.ibans(PHONE).isEmpty());
    }

    private static AddCardActivity addCard(MainActivity main, RecyclerView list, String number) throws Exception {
        TestApp.tap(((View) list.getParent()).findViewById(R.id.fab));
        AddCardActivity card = TestApp.forResult(main, AddCardActivity.class);
        ((MaskedEditText) card.findViewById(R.id.et_number)).setMaskedText(number);
        ((EditText) card.findViewById(R.id.et_name)).setText("Sara Karimi");
        TestApp.tap(card.findViewById(R.id.btn_add));
        if (card.isFinishing()) {
            TestApp.handBack(main, card);
        }
        return card;
    }

    @Test
    public void bankCardsAreAddedWithTheirBankTheSameAgainRefusedAndOneDeleted() throws Exception {
        MainActivity main = openMain(0);
        RecyclerView list = financialList(main, 0, R.id.rv);
        String[] banks = main.getResources().getStringArray(R.array.bank_list_fa);
        AddCardActivity melli = addCard(main, list, "6037991234567890");
        assertEquals(banks[0], ((TextView) melli.findViewById(R.id.tv_bank_name)).getText().toString());
        addCard(main, list, "6104331234567890");
        assertFalse(addCard(main, list, "6037991234567890").isFinishing());
        assertEquals(main.getString(R.string.card_exist), TestApp.toast());
        List<BankInfo> cards = TestApp.dataManager().getBankCards();
        assertEquals(2, cards.size());
        assertEquals("melli", cards.get(0).getIssuer());
        assertEquals("mellat", cards.get(1).getIssuer());

        TestApp.tapRow(list, 0);
        TestApp.tap(dialog(R.id.ll_delete));
        TestApp.tap(dialog(R.id.btn_delete));
        cards = TestApp.dataManager().getBankCards();
        assertEquals(1, cards.size());
        assertEquals("6037991234567890", cards.get(0).getCardNumber());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theWalletScreensComeAndGoUnderAHostThatGivesNoComponent() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        for (Fragment screen : new Fragment[]{CreditFragment.newInstance(), FinancialDataFragment.newInstance(),
                BankCardsFragment.newInstance(), ShebaListFragment.newInstance(), TransactionFragment.newInstance(3)}) {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            assertTrue(screen.getView().isShown());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.pause().stop().destroy();
    }
}
