/*
 * Implements DataManager by splitting each call between two backends: network calls go straight to
 * ApiService, and its Observable is returned unchanged, while session state, the user, settings,
 * saved numbers, cards and quick-access items are read from and written to UserStorage. Only
 * updateUserInfo and clearAccessToken touch both: they write the token and then call
 * apiService.clearCache(). Nothing here subscribes to an Observable, so callers choose when each
 * request runs and on which thread.
 */
package ir.mimelin.android.app.data;

import android.content.Context;

import co.mobiwise.materialintro.prefs.PreferencesManager;

import io.reactivex.Observable;

import ir.mimelin.android.app.api.ApiService;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.update.info.LoginResponse;
import ir.mimelin.android.app.model.update.info.VerifyResponse;
import ir.mimelin.android.app.model.update.info.app.ClientInfoResponse;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.InfoResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse;
import ir.mimelin.android.app.model.user.IbansResponse;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.model.user.InvitesResponse;
import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.storage.UserStorage;
import ir.mimelin.android.app.ui.setting.Settings;
import ir.mimelin.android.app.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * DataManager over the device storage and the backend's ApiService.
 */
public class AppDataManager implements DataManager {

    /**
     * Used only for the network check and for the intro preferences.
     */
    private final Context context;
    /**
     * Device-side store behind the session, user, settings and saved-list methods.
     */
    private final UserStorage storage;
    private final ApiService apiService;

    public AppDataManager(Context context, UserStorage storage, ApiService apiService) {
        this.context = context;
        this.storage = storage;
        this.apiService = apiService;
    }

    @Override
    public Observable<Response<LoginResponse>> login(Map<String, String> fields) {
        // Nothing from the reply is saved here; the token reaches storage only when updateUserInfo
        // is called.
        return apiService.login(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> register(Map<String, String> fields) {
        return apiService.register(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> verifyRegistration(Map<String, String> fields) {
        return apiService.verifyRegistration(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> resendCode(String phone) {
        // Maps to the API's resendRegistrationCode; the names differ between the two layers.
        return apiService.resendRegistrationCode(phone);
    }

    @Override
    public Observable<Response<CommonResponse>> sendResetCode(String phone) {
        // Maps to forgotPassword; resetPassword then sends the phone, the received code and the
        // new password to changePassword.
        return apiService.forgotPassword(phone);
    }

    @Override
    public Observable<Response<CommonResponse>> resetPassword(String phone, String code, String password) {
        return apiService.changePassword(phone, code, password);
    }

    @Override
    public Observable<Response<CommonResponse>> logout() {
        // Server call only; the local token and user data stay until clearAccessToken and
        // clearUserData run.
        return apiService.logout();
    }

    @Override
    public void updateUserInfo(LoggedInMode mode, String accessToken, String userId, String userName) {
        // Storage is written before clearCache so that nothing rebuilt afterwards can pick up the
        // previous token.
        storage.setLoggedInMode(mode);
        storage.setAccessToken(accessToken);
        storage.setTokenType("Bearer");
        // the authorized client reads the token when it is built
        apiService.clearCache();
    }

    @Override
    public void setCurrentUserPhone(String phone) {
        storage.setUserPhone(phone);
    }

    @Override
    public void clearAccessToken() {
        // The credentials are overwritten with empty strings rather than removed; the logged-in
        // mode and user are left for clearUserData.
        storage.setAccessToken("");
        storage.setTokenType("");
        storage.setRefreshToken("");
        apiService.clearCache();
    }

    @Override
    public void clearUserData() {
        // Resets the mode to logged out and drops the user, phone and saved numbers. Cards, quick
        // access and settings are kept, and the token is cleared separately by clearAccessToken.
        storage.setLoggedInMode(LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        storage.setUserInfo(null);
        storage.setUserPhone("");
        storage.clearNumbers();
    }

    @Override
    public void setLoggedInMode(LoggedInMode mode) {
        storage.setLoggedInMode(mode);
    }

    @Override
    public boolean isUserLoggedIn() {
        // Compares the stored int with the enum value, so only 2 (server) counts; a guest (1)
        // gives false here and true in isGuestMode.
        return storage.getUserLoggedInMode() == LoggedInMode.LOGGED_IN_MODE_SERVER.getValue();
    }

    @Override
    public boolean isGuestMode() {
        return storage.getUserLoggedInMode() == LoggedInMode.LOGGED_IN_MODE_GUEST.getValue();
    }

    @Override
    public Retrofit getRetrofit() {
        return apiService.getRetrofit();
    }

    @Override
    public boolean isNetworkConnected() {
        // Asks the platform on every call; nothing is cached.
        return NetworkUtils.isNetworkConnected(context);
    }

    @Override
    public Observable<Response<VerifyResponse>> verifyUser() {
        return apiService.getUserInfo();
    }

    @Override
    public User getUser() {
        return storage.getUserInfo();
    }

    @Override
    public void setUser(User user) {
        storage.setUserInfo(user);
    }

    @Override
    public void setReagent(String reagent) {
        // Read-modify-write of the whole stored user, local only; with no stored user (for example
        // after clearUserData stores null) nothing happens. setReagentApiCall is the server-side
        // call.
        User user = storage.getUserInfo();
        if (user != null) {
            user.setReferrer(reagent);
            storage.setUserInfo(user);
        }
    }

    @Override
    public String getUserShareId() {
        // The share id is the stored phone, which clearUserData sets to an empty string.
        return storage.getUserPhone();
    }

    @Override
    public Observable<Response<CommonResponse>> updateProfile(Map<String, String> fields) {
        return apiService.updateUserInfo(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> addUserId(String id) {
        // addUserId and deleteUserId map to the API's updateReferId and deleteReferId.
        return apiService.updateReferId(id);
    }

    @Override
    public Observable<Response<CommonResponse>> deleteUserId(String id) {
        return apiService.deleteReferId(id);
    }

    @Override
    public Observable<Response<CommonResponse>> setReagentApiCall(String reagent) {
        return apiService.updateReferer(reagent);
    }

    @Override
    public Observable<Response<InvitesResponse>> getInvitees() {
        return apiService.getInvitees();
    }

    @Override
    public Observable<Response<InviteesResponse>> getInvitees(String id, int page) {
        // This overload maps to the per-id call and returns InviteesResponse, while the
        // no-argument one returns InvitesResponse.
        return apiService.getInvitee(id, page);
    }

    @Override
    public Observable<Response<InviteesResponse>> getDeletedInvitees(int page) {
        return apiService.getDeletedInvitees(page);
    }

    @Override
    public Observable<Response<MessagesResponse>> getMessages() {
        return apiService.getMessages();
    }

    @Override
    public Observable<Response<MessagesResponse>> getMessage(String id) {
        return apiService.getMessage(id);
    }

    @Override
    public Settings getSettings() {
        return storage.getSettings();
    }

    @Override
    public void setSettings(Settings settings) {
        storage.setSettings(settings);
    }

    @Override
    public long getLastUpdateCheckTime() {
        // Kept under the handshake value, the same exchange getClientInfo performs; the unit is
        // whatever the caller passed to setLastUpdateCheckTime.
        return storage.getLastHandshake();
    }

    @Override
    public void setLastUpdateCheckTime(long time) {
        storage.setLastHandshake(time);
    }

    @Override
    public Observable<Response<ClientInfoResponse>> getClientInfo(Map<String, String> fields) {
        // The fields map is sent as given; its keys are up to the caller.
        return apiService.handshake(fields);
    }

    @Override
    public boolean isMenuIntroShown() {
        // the drawer's intros, as MenuLoggedInFragment shows them
        PreferencesManager intros = new PreferencesManager(context);
        // True only when both keys are marked displayed; one seen and one not gives false.
        return intros.isDisplayed("show_case_menu_credit") && intros.isDisplayed("show_case_menu_invitation");
    }

    @Override
    public ArrayList<UserNumber> getUserNumbers() {
        return storage.getNumbers();
    }

    @Override
    public boolean hasUserNumber(UserNumber number) {
        return storage.hasNumber(number);
    }

    @Override
    public void addUserNumber(String number, String name) {
        // UserStorage takes the name first, so the arguments are swapped here; keep this order
        // when editing either signature.
        storage.addNumber(name, number);
    }

    @Override
    public boolean removeUserNumber(UserNumber number) {
        return storage.removeNumber(number);
    }

    @Override
    public void savePhoneNumber(String phone, String name) {
        // Same effect as addUserNumber, with the same phone-then-name order.
        addUserNumber(phone, name);
    }

    @Override
    public ArrayList<BankInfo> getBankCards() {
        return storage.getCards();
    }

    @Override
    public int addBankCard(BankInfo card) {
        return storage.addCard(card);
    }

    @Override
    public boolean removeBankCard(BankInfo card) {
        return storage.removeCard(card);
    }

    @Override
    public ArrayList<QuickAccess> getQuickAccesses() {
        return storage.getQuickAccess();
    }

    @Override
    public ArrayList<QuickAccess> getShortcuts() {
        // Shortcuts are the pinned quick-access items that storage keeps apart from
        // getQuickAccess.
        return storage.getPinnedQuickAccess();
    }

    @Override
    public int addQuickAccess(QuickAccess quickAccess) {
        return storage.addQuickAccess(quickAccess);
    }

    @Override
    public boolean hasQuickAccess(QuickAccess quickAccess) {
        return storage.hasQuickAccess(quickAccess);
    }

    @Override
    public boolean deleteQuickAccess(QuickAccess quickAccess) {
        return storage.removeQuickAccess(quickAccess);
    }

    @Override
    public boolean updateQuickAccess(QuickAccess oldQuickAccess, QuickAccess newQuickAccess) {
        return storage.replaceQuickAccess(oldQuickAccess, newQuickAccess);
    }

    @Override
    public Observable<Response<IbansResponse>> getIbanList() {
        return apiService.getBankIban();
    }

    @Override
    public Observable<Response<CommonResponse>> addIban(String iban, String firstName, String lastName, String bank) {
        return apiService.addBankIban(iban, firstName, lastName, bank);
    }

    @Override
    public Observable<Response<CommonResponse>> updateIban(String iban, String firstName, String lastName, String bank) {
        return apiService.updateBankIban(iban, firstName, lastName, bank);
    }

    @Override
    public Observable<Response<CommonResponse>> deleteIban(String iban) {
        return apiService.deleteBankIban(iban);
    }

    @Override
    public Observable<Response<PaymentResponse>> increaseCredit(String amountToman) {
        // The amount is passed on as a string, with no parsing or range check here.
        return apiService.addCredit(amountToman);
    }

    @Override
    public Observable<Response<InfoResponse>> withdrawCredit(String iban) {
        // Only the IBAN is sent, and the reply type is InfoResponse, not PaymentResponse.
        return apiService.requestWithdrawal(iban);
    }

    @Override
    public Observable<Response<TransactionListResponse>> getTransactions(Map<String, Boolean> filters, int page) {
        return apiService.getTransactions(filters, page);
    }

    @Override
    public Observable<Response<TransactionListResponse>> getTransactionStatus(String identifier) {
        return apiService.getTransaction(identifier);
    }

    @Override
    public Observable<Response<AuthResponse>> getPaymentOrder(String identifier) {
        // Starts the gateway payment for an identifier; verifyCreditPayment later sends an
        // identifier with a token to the matching validate call.
        return apiService.initParsianPayment(identifier);
    }

    @Override
    public Observable<Response<TransactionListResponse>> verifyCreditPayment(String identifier, String token) {
        return apiService.validateParsianPayment(identifier, token);
    }

    @Override
    public Observable<Response<TransactionResponse>> confirmTopUp(String identifier) {
        // Maps to payCredit, which settles an existing order by its identifier, while requestTopUp
        // submits a new order built from fields.
        return apiService.payCredit(identifier);
    }

    @Override
    public Observable<Response<PaymentResponse>> requestTopUp(Map<String, String> fields) {
        return apiService.topUpMobile(fields);
    }

    @Override
    public Observable<Response<PackageListResponse>> getInternetPackages(String operator, String simType, String phone) {
        // Operator, SIM type and phone are forwarded unchanged as separate arguments.
        return apiService.getMobileInternetPlans(operator, simType, phone);
    }

    @Override
    public Observable<Response<PaymentResponse>> buyInternetPackage(Map<String, String> fields) {
        return apiService.payMobileInternet(fields);
    }

    @Override
    public Observable<Response<BillResponse>> inquireBill(String billId, String paymentId) {
        return apiService.getBillInquiry(billId, paymentId);
    }

    @Override
    public Observable<Response<PaymentResponse>> payBill(Map<String, String> fields) {
        return apiService.payUtilityBill(fields);
    }
}
