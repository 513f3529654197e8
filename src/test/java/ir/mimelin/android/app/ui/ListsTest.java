/*
 * Drives the drawer's list screens end to end against a test backend: the transactions list, the
 * messages list and the invitee tree. Each test first logs a user in with a given credit, then
 * seeds the backend through DataManager calls, blocking on each one. Only then does it open
 * MainActivity and tap through the UI. Screens opened along the way are taken with TestApp.next,
 * and the tests wait with TestApp.waitFor until the asynchronous lists fill in before asserting on
 * rows.
 */
package ir.mimelin.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import ir.mimelin.android.R;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.RegistrationRequests;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.ui.invitees.InvitedFragment;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsActivity;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesActivity;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Activity;
import ir.mimelin.android.app.ui.main.MainActivity;
import ir.mimelin.android.app.ui.messages.MessagesFragment;
import ir.mimelin.android.app.ui.messages.show.ShowMessageActivity;
import ir.mimelin.android.app.ui.transaction.TransactionsActivity;
import ir.mimelin.android.app.ui.user.UserProfileActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's lists: transactions, messages and invitees.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * The logged-in user's number, reused by every test and by the top-up requests it seeds.
     */
    private static final String PHONE = "09121234567";

    private Backend backend;
    private DataManager dataManager;

    @Before
    public void start() {
        backend = TestApp.startBackend();
        // The app's own DataManager, used to seed data as the logged-in user before any screen
        // opens.
        dataManager = TestApp.dataManager();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Waits for the transactions entry because it is the view the tests tap first.
     */
    private MainActivity mainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(TestApp.app()))
                .setup().get();
        TestApp.waitFor(() -> main.findViewById(R.id.ll_transactions) != null);
        return main;
    }

    /**
     * Requests a direct top-up for PHONE and then confirms it, so the amount comes out of the
     * user's credit. It returns the bank tracking id of the resulting transaction.
     */
    private String payTopUpFromCredit(int priceRial) {
        TopUpRequest request = new TopUpRequest();
        request.setOperator("MCI");
        request.setPriceRial(String.valueOf(priceRial));
        request.setDirect(true);
        request.setMobile(PHONE);
        String id = dataManager.requestTopUp(request.toMap()).blockingFirst().body().getData().getIdentifier();
        return dataManager.confirmTopUp(id).blockingFirst().body().getData().getTransaction()
                .getPaymentDetails().getBankTrackingId();
    }

    /**
     * The tag follows the scheme FragmentPagerAdapter uses for its pages, "android:switcher:" plus
     * the pager id and the position, so position 0 is the first tab.
     */
    private RecyclerView tabList(TransactionsActivity screen, int position) {
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position)
                .getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void transactionsFilterByTabPageOnScrollAndCopyTheTrackingId() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 10000000);
        // Eleven top-ups of 10,000 to 110,000 rial cost 660,000 in total, well under the
        // 10,000,000 credit given at login.
        for (int i = 1; i <= 11; i++) {
            payTopUpFromCredit(10000 * i);
        }
        // The bill is paid after the top-ups, which makes it the twelfth transaction, and it goes
        // through the same confirm call.
        String bill = dataManager.payBill(new BillPaymentRequest("1234567825", "12530189").toMap()).blockingFirst()
                .body().getData().getIdentifier();
        String billTracking = dataManager.confirmTopUp(bill).blockingFirst().body().getData().getTransaction()
                .getPaymentDetails().getBankTrackingId();

        MainActivity main = mainScreen();
        TestApp.tap(main.findViewById(R.id.ll_transactions));
        TransactionsActivity screen = TestApp.next(main, TransactionsActivity.class);
        RecyclerView all = tabList(screen, 0);
        // The first page holds 11 of the 12 transactions; the twelfth only arrives after
        // scrolling.
        TestApp.waitFor(() -> all.getAdapter().getItemCount() == 11);

        // Proves the list is taller than the screen, so the scroll below is what actually triggers
        // the next page.
        assertTrue(((LinearLayoutManager) all.getLayoutManager()).findLastVisibleItemPosition() < 10);
        all.scrollToPosition(10);
        // Reaching row 10 should load the remaining transaction, bringing the count to 12.
        TestApp.waitFor(() -> all.getAdapter().getItemCount() == 12);

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The TabLayout's first child is its strip of tab views; child 1 of the strip is the
        // second tab, the payments filter.
        TestApp.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView payments = tabList(screen, 1);
        // Only the bill counts as a payment, so the filtered tab shows a single row.
        TestApp.waitFor(() -> payments.getAdapter().getItemCount() == 1);
        TestApp.tapRow(payments, 0);
        // Tapping the row opens a dialog sheet; its tracking id must match what the backend
        // returned for the bill.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.tv_track_id);
        assertEquals(billTracking, ((TextView) sheet).getText().toString());
        // The copy button must put exactly that tracking id on the system clipboard.
        TestApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(billTracking, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aMessageOpensAndTheBackendHoldsItRead() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 0);
        MainActivity main = mainScreen();
        TestApp.tap(main.findViewById(R.id.ll_messages));
        TestApp.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MessagesFragment.class.getSimpleName()) != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag(MessagesFragment.class.getSimpleName())
                .getView().findViewById(R.id.rv);
        // The newly logged-in user has exactly one message, the welcome message, and it starts out
        // unread.
        TestApp.waitFor(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Welcome to Mimelin"), TestApp.rows(list, R.id.tv_title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.v_unread).getVisibility());

        TestApp.tapRow(list, 0);
        ShowMessageActivity message = TestApp.next(main, ShowMessageActivity.class);
        TextView body = message.findViewById(R.id.tv_body);
        // The body fills in asynchronously after the screen opens, so the test waits for any text
        // before checking it.
        TestApp.waitFor(() -> body.getText().length() > 0);
        assertEquals("Welcome to Mimelin", ((TextView) message.findViewById(R.id.tv_message_title)).getText().toString());
        assertTrue(body.getText().toString().startsWith("Your account is ready."));
        // Reads the messages back from the backend to show that opening the message marked it read
        // there, not only in the UI.
        assertTrue(dataManager.getMessages().blockingFirst().body().getData().getMessages().get(0).isRead());
    }

    /**
     * Registers a phone with an optional referral id and then verifies it with the SMS code the
     * backend issued, leaving an active account.
     */
    private void signUp(String phone, String referId) {
        dataManager.register(new RegistrationRequests.RegisterForm(phone, "secret1", referId).toMap()).blockingFirst();
        dataManager.verifyRegistration(new RegistrationRequests.VerifyCodeForm(phone, backend.smsCode(phone)).toMap())
                .blockingFirst();
    }

    @Test
    public void inviteesByReferralIdTheirSubLevelsAndThoseOfDeletedIds() throws Exception {
        TestApp.logIn(backend, PHONE, "Sara", 0);
        // Builds this tree: "sara" refers 09351112222, who owns "bita", which refers 09371114444;
        // "old_id" refers 09361113333 and is then deleted.
        dataManager.addUserId("sara").blockingFirst();
        dataManager.addUserId("old_id").blockingFirst();
        signUp("09351112222", "sara");
        signUp("09361113333", "old_id");
        // Switches to 09351112222's session so that "bita" is added under that user, then switches
        // back to PHONE.
        TestApp.useSession("09351112222");
        dataManager.addUserId("bita").blockingFirst();
        signUp("09371114444", "bita");
        TestApp.useSession(PHONE);
        dataManager.deleteUserId("old_id").blockingFirst();

        MainActivity main = mainScreen();
        TestApp.tap(main.findViewById(R.id.ll_reporteds));
        TestApp.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(InvitedFragment.class.getSimpleName()) != null);
        RecyclerView ids = main.getSupportFragmentManager().findFragmentByTag(InvitedFragment.class.getSimpleName())
                .getView().findViewById(R.id.recycler_view);
        // Two rows are shown, and "sara" is the second one.
        TestApp.waitFor(() -> ids.getChildCount() == 2);
        assertEquals("sara", TestApp.rows(ids, R.id.tv_id).get(1));
        // The direct counts are 0 for the first row and 1 for "sara", whose single direct invitee
        // is 09351112222.
        assertEquals(Arrays.asList(main.getString(R.string.direct_invitees_count, 0),
                main.getString(R.string.direct_invitees_count, 1)), TestApp.rows(ids, R.id.tv_direct_count));
        // The all-invitees count for "sara" is 2: its direct invitee plus 09371114444, who came in
        // one level down through "bita".
        assertEquals(main.getString(R.string.all_invitees_count, 2), TestApp.rows(ids, R.id.tv_all_count).get(1));

        TestApp.tap(ids.getChildAt(1));
        SubcategoriesActivity invitees = TestApp.next(main, SubcategoriesActivity.class);
        RecyclerView list = invitees.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> list.getChildCount() == 1);
        // Invitees are listed by masked phone, keeping the first four and last four digits.
        assertEquals(Arrays.asList("0935***2222"), TestApp.rows(list, R.id.tv_name));
        assertEquals(main.getString(R.string.all_invitees_count, 2),
                ((TextView) invitees.findViewById(R.id.tv_all_count)).getText().toString());

        TestApp.tap(list.getChildAt(0));
        SubcategoriesLevel2Activity invitee = TestApp.next(invitees, SubcategoriesLevel2Activity.class);
        assertEquals("0935***2222", ((TextView) invitee.findViewById(R.id.tv_name)).getText().toString());
        // The level-2 screen for 09351112222 lists three values, with the last one shown as a rial
        // amount of 0.
        assertEquals(Arrays.asList("1", "1", main.getString(R.string.rial_value, "0")),
                TestApp.rows(invitee.findViewById(R.id.recycler_view), R.id.tv_value));

        // Deleted ids are reached from the profile screen, which is started directly here rather
        // than through the drawer.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.newIntent(TestApp.app())).setup().get();
        TestApp.tap(profile.findViewById(R.id.btn_deleted_ids));
        DeletedIdsActivity deleted = TestApp.next(profile, DeletedIdsActivity.class);
        RecyclerView gone = deleted.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> gone.getChildCount() == 1);
        // The removed "old_id" still shows its one invitee, 09361113333, masked the same way.
        assertEquals(Arrays.asList("0936***3333"), TestApp.rows(gone, R.id.tv_name));
        assertEquals(main.getString(R.string.direct_invitees_count, 1),
                ((TextView) deleted.findViewById(R.id.tv_direct_count)).getText().toString());
    }
}
