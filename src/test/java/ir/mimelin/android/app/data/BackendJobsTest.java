package ir.mimelin.android.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import backend.Backend;
import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.model.update.info.ErrorResponse;
import ir.mimelin.android.app.model.update.info.LoginRequests;
import ir.mimelin.android.app.model.update.info.LoginResponse;
import ir.mimelin.android.app.model.update.info.RegistrationRequests;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse;
import ir.mimelin.android.app.model.user.Iban;

import java.lang.annotation.Annotation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The network jobs of the data layer, through the DataManager of the app's component, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {

    private static final String PHONE = "09121234567";

    private Backend backend;
    private DataManager dataManager;

    @Before
    public void start() {
        backend = TestApp.startBackend();
        dataManager = TestApp.dataManager();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Response<LoginResponse> login(String phone, String password) {
        return dataManager.login(new LoginRequests.LoginForm(phone, password).toMap()).blockingFirst();
    }

    private void logIn(String phone, String password) {
        LoginResponse body = login(phone, password).body();
        dataManager.updateUserInfo(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, body.getAccessToken(),
                body.getUserId(), body.getUserName());
    }

    private ErrorResponse error(Response<?> response) throws Exception {
        return dataManager.getRetrofit().<ErrorResponse>responseBodyConverter(ErrorResponse.class, new Annotation[0])
                .convert(response.errorBody());
    }

    @Test
    public void signUpVerifyLogInAndResetThePassword() throws Exception {
        assertTrue(dataManager.register(new RegistrationRequests.RegisterForm(PHONE, "secret1", "").toMap())
                .blockingFirst().body().getSuccess());
        Response<LoginResponse> unverified = login(PHONE, "secret1");
        assertEquals(400, unverified.code());
        assertTrue(error(unverified).getDescription().contains("not verified"));

        assertTrue(dataManager.verifyRegistration(new RegistrationRequests.VerifyCodeForm(PHONE, backend.smsCode(PHONE))
                .toMap()).blockingFirst().isSuccessful());
        Response<LoginResponse> wrong = login(PHONE, "nope");
        assertFalse(wrong.isSuccessful());
        assertEquals("Wrong phone number or password", error(wrong).getDescription());
        logIn(PHONE, "secret1");
        assertTrue(dataManager.verifyUser().blockingFirst().body().getSuccess());

        assertEquals(200, dataManager.sendResetCode(PHONE).blockingFirst().code());
        assertTrue(dataManager.resetPassword(PHONE, backend.smsCode(PHONE), "secret2").blockingFirst().isSuccessful());
        assertFalse(login(PHONE, "secret1").isSuccessful());
        assertTrue(login(PHONE, "secret2").isSuccessful());
    }

    @Test
    public void userInfoShowsTheCreditAndAnEndedTokenGets401() {
        backend.addAccount(PHONE, "secret1", "Sara", 250000);
        logIn(PHONE, "secret1");
        assertEquals("250000", dataManager.verifyUser().blockingFirst().body().getData().getCredit().getCurrent());

        assertTrue(dataManager.logout().blockingFirst().isSuccessful());
        assertEquals(401, dataManager.verifyUser().blockingFirst().code());
    }

    @Test
    public void ibansAreAddedListedAndDeletedAndAMalformedOneIsRefused() {
        backend.addAccount(PHONE, "secret1", "Sara", 0);
        logIn(PHONE, "secret1");
        String iban = "IR" + "123456789012345678901234";
        assertTrue(dataManager.addIban(iban, "Sara", "Karimi", "melli").blockingFirst().body().getSuccess());
        Iban listed = dataManager.getIbanList().blockingFirst().body().getData().getIbans().get(0);
        assertEquals(iban, listed.getIban());
        assertEquals("ملی", listed.getLocalizedBankName());
        assertEquals(400, dataManager.addIban("IR12", "Sara", "Karimi", "melli").blockingFirst().code());
        assertTrue(dataManager.deleteIban(iban).blockingFirst().isSuccessful());
        assertTrue(backend.ibans(PHONE).isEmpty());
    }

    private PaymentResponse topUp(String priceRial) {
        TopUpRequest request = new TopUpRequest();
        request.setOperator("MCI");
        request.setPriceRial(priceRial);
        request.setDirect(true);
        request.setMobile(PHONE);
        return dataManager.requestTopUp(request.toMap()).blockingFirst().body();
    }

    @Test
    public void aPurchasePaidFromCreditLowersItAndTooLittleCreditAnswers52001() throws Exception {
        backend.addAccount(PHONE, "secret1", "Sara", 100000);
        logIn(PHONE, "secret1");
        PaymentResponse order = topUp("20000");
        assertTrue(order.getData().isPayableViaCredit());
        assertTrue(dataManager.confirmTopUp(order.getData().getIdentifier()).blockingFirst().body().getSuccess());
        assertEquals(80000, backend.credit(PHONE));

        Response<?> short_ = dataManager.confirmTopUp(topUp("500000").getData().getIdentifier()).blockingFirst();
        assertEquals(52001, error(short_).getCode());
        assertEquals(80000, backend.credit(PHONE));
    }

    @Test
    public void aGatewayPaymentIsPaidOnlyWhenTheGatewaySaysSo() {
        backend.addAccount(PHONE, "secret1", "Sara", 0);
        logIn(PHONE, "secret1");
        String order = dataManager.increaseCredit("5000").blockingFirst().body().getData().getIdentifier();
        AuthResponse first = dataManager.getPaymentOrder(order).blockingFirst().body();
        assertFalse(dataManager.verifyCreditPayment(order, first.getData().getToken()).blockingFirst().body()
                .getData().getTransactions().get(0).getPaymentDetails().isPayed());
        assertEquals(0, backend.credit(PHONE));

        String token = dataManager.getPaymentOrder(order).blockingFirst().body().getData().getToken();
        backend.markPaid(token);
        assertTrue(dataManager.verifyCreditPayment(order, token).blockingFirst().body()
                .getData().getTransactions().get(0).getPaymentDetails().isPayed());
        assertEquals(50000, backend.credit(PHONE));
    }

    @Test
    public void aBillIsInquiredAndPaidByItsIdsAndPlansComeByOperatorAndSimType() {
        backend.addAccount(PHONE, "secret1", "Sara", 0);
        logIn(PHONE, "secret1");
        BillResponse.BillInfo bill = dataManager.inquireBill("1234567825", "12530189").blockingFirst().body()
                .getData().getInfo();
        assertEquals(2, bill.getTypeId());
        assertEquals("125000", bill.getPriceRial());
        assertEquals(400, dataManager.inquireBill("1234567826", "12530189").blockingFirst().code());
        assertTrue(dataManager.payBill(new BillPaymentRequest("1234567825", "12530189").toMap()).blockingFirst()
                .body().getSuccess());

        PackageListResponse plans = dataManager.getInternetPackages("MCI", "POSTPAID", PHONE).blockingFirst().body();
        assertFalse(plans.getData().getCategories().isEmpty());
        Gson gson = new Gson();
        for (PackageListResponse.PackageCategory category : plans.getData().getCategories()) {
            // the catalogue sells daily plans to prepaid SIM cards only
            assertFalse(category.getPeriod().equals("1 day"));
            for (PackageListResponse.InternetPackage plan : category.getPackages()) {
                assertEquals("MCI", gson.toJsonTree(plan).getAsJsonObject().get("operator").getAsString());
            }
        }
    }
}
