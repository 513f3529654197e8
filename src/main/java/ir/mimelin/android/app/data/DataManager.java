/*
 * Declares everything the app asks of its data layer in one interface: server calls that return
 * Retrofit Responses wrapped in RxJava Observables, plus synchronous reads and writes of session
 * state, the user, settings and saved lists. AppDataManager sends the Observable methods to
 * ApiService and the plain ones to UserStorage. Nothing here fixes threading, so callers pick
 * schedulers when they subscribe.
 */
package ir.mimelin.android.app.data;

import io.reactivex.Observable;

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
import ir.mimelin.android.app.ui.setting.Settings;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The one door of presenters and the widget to the backend and to what the device keeps.
 */
public interface DataManager {

    /**
     * Compared by its int value, not by name: AppDataManager matches the stored int against
     * getValue(), so 0, 1 and 2 must stay as they are for already saved state to map back.
     */
    enum LoggedInMode {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GUEST(1),
        LOGGED_IN_MODE_SERVER(2);

        private final int value;

        LoggedInMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    // session

    Observable<Response<LoginResponse>> login(Map<String, String> fields);

    Observable<Response<CommonResponse>> register(Map<String, String> fields);

    Observable<Response<CommonResponse>> verifyRegistration(Map<String, String> fields);

    Observable<Response<CommonResponse>> resendCode(String phone);

    Observable<Response<CommonResponse>> sendResetCode(String phone);

    Observable<Response<CommonResponse>> resetPassword(String phone, String code, String password);

    Observable<Response<CommonResponse>> logout();

    /**
     * Records a sign-in: the mode plus the access token. AppDataManager also clears the API cache
     * after storing them.
     */
    void updateUserInfo(LoggedInMode mode, String accessToken, String userId, String userName);

    void setCurrentUserPhone(String phone);

    /**
     * Credentials only; pair it with clearUserData for a full sign-out.
     */
    void clearAccessToken();

    void clearUserData();

    void setLoggedInMode(LoggedInMode mode);

    /**
     * At most one of isUserLoggedIn and isGuestMode is true, and both are false when logged out.
     */
    boolean isUserLoggedIn();

    boolean isGuestMode();

    Retrofit getRetrofit();

    boolean isNetworkConnected();

    // user and settings

    Observable<Response<VerifyResponse>> verifyUser();

    /**
     * Can be null, since clearUserData stores null; setReagent in AppDataManager checks for this.
     */
    User getUser();

    void setUser(User user);

    /**
     * Local only; setReagentApiCall sends the referrer to the server, so callers that need both
     * must call both.
     */
    void setReagent(String reagent);

    /**
     * In AppDataManager this is the stored phone number.
     */
    String getUserShareId();

    Observable<Response<CommonResponse>> updateProfile(Map<String, String> fields);

    Observable<Response<CommonResponse>> addUserId(String id);

    Observable<Response<CommonResponse>> deleteUserId(String id);

    Observable<Response<CommonResponse>> setReagentApiCall(String reagent);

    Observable<Response<InvitesResponse>> getInvitees();

    /**
     * Returns InviteesResponse, not the InvitesResponse of the no-argument overload.
     */
    Observable<Response<InviteesResponse>> getInvitees(String id, int page);

    Observable<Response<InviteesResponse>> getDeletedInvitees(int page);

    Observable<Response<MessagesResponse>> getMessages();

    Observable<Response<MessagesResponse>> getMessage(String id);

    Settings getSettings();

    void setSettings(Settings settings);

    /**
     * Stored as given; the unit and clock come from the caller.
     */
    long getLastUpdateCheckTime();

    void setLastUpdateCheckTime(long time);

    Observable<Response<ClientInfoResponse>> getClientInfo(Map<String, String> fields);

    boolean isMenuIntroShown();

    // saved numbers, cards and quick access, kept on the device

    ArrayList<UserNumber> getUserNumbers();

    /**
     * Looks up by UserNumber, while addUserNumber takes the raw number and name; savePhoneNumber
     * does the same as addUserNumber in AppDataManager.
     */
    boolean hasUserNumber(UserNumber number);

    void addUserNumber(String number, String name);

    boolean removeUserNumber(UserNumber number);

    void savePhoneNumber(String phone, String name);

    ArrayList<BankInfo> getBankCards();

    int addBankCard(BankInfo card);

    boolean removeBankCard(BankInfo card);

    ArrayList<QuickAccess> getQuickAccesses();

    /**
     * The pinned subset of getQuickAccesses.
     */
    ArrayList<QuickAccess> getShortcuts();

    int addQuickAccess(QuickAccess quickAccess);

    boolean hasQuickAccess(QuickAccess quickAccess);

    boolean deleteQuickAccess(QuickAccess quickAccess);

    boolean updateQuickAccess(QuickAccess oldQuickAccess, QuickAccess newQuickAccess);

    // IBANs, credit, payments and purchases

    Observable<Response<IbansResponse>> getIbanList();

    Observable<Response<CommonResponse>> addIban(String iban, String firstName, String lastName, String bank);

    Observable<Response<CommonResponse>> updateIban(String iban, String firstName, String lastName, String bank);

    Observable<Response<CommonResponse>> deleteIban(String iban);

    /**
     * The amount travels as a string and is not checked here.
     */
    Observable<Response<PaymentResponse>> increaseCredit(String amountToman);

    Observable<Response<InfoResponse>> withdrawCredit(String iban);

    Observable<Response<TransactionListResponse>> getTransactions(Map<String, Boolean> filters, int page);

    Observable<Response<TransactionListResponse>> getTransactionStatus(String identifier);

    /**
     * Opens a gateway payment; verifyCreditPayment then sends an identifier with a token to
     * confirm it.
     */
    Observable<Response<AuthResponse>> getPaymentOrder(String identifier);

    Observable<Response<TransactionListResponse>> verifyCreditPayment(String identifier, String token);

    Observable<Response<TransactionResponse>> confirmTopUp(String identifier);

    Observable<Response<PaymentResponse>> requestTopUp(Map<String, String> fields);

    Observable<Response<PackageListResponse>> getInternetPackages(String operator, String simType, String phone);

    Observable<Response<PaymentResponse>> buyInternetPackage(Map<String, String> fields);

    Observable<Response<BillResponse>> inquireBill(String billId, String paymentId);

    Observable<Response<PaymentResponse>> payBill(Map<String, String> fields);
}
