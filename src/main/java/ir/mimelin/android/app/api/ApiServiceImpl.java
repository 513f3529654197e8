/*
 * Implements ApiService by choosing, for each call, one of two shared Retrofit instances and
 * forwarding the call to the proxy it creates. The instances differ only in their OkHttpClient.
 * One client's interceptor sends the base headers, and the other's sends those headers plus an
 * Authorization value read from UserPreferences when the client is built. Both interceptors
 * replace the request's whole header set and pass the URL through redirect, which can point
 * service.example requests at another host taken from a system property. Because the authorized
 * instance keeps the Authorization value it was built with, clearCache must run before a changed
 * session is used.
 */
package ir.mimelin.android.app.api;

import io.reactivex.Observable;

import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.update.info.LoginResponse;
import ir.mimelin.android.app.model.update.info.VerifyResponse;
import ir.mimelin.android.app.model.update.info.app.ClientInfoResponse;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse;
import ir.mimelin.android.app.model.update.info.payment.InfoResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.user.IbansResponse;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.model.user.InvitesResponse;
import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.storage.UserPreferences;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls that need no session, such as registration, login, lookups and handshake, use getApi.
 * Every other call goes through getAuthorizedApi.
 */
public class ApiServiceImpl implements ApiService {

    /**
     * Header set that replaces the headers of every request on the base client, and the starting
     * point for authHeaders.
     */
    private Headers baseHeaders;
    /**
     * baseHeaders plus Authorization, rebuilt on each createAuthorizedClient call. The authorized
     * interceptor reads this field on every request, not a copy of it.
     */
    private Headers authHeaders;
    /**
     * Package-private so ApiServiceImpl_MembersInjector can assign it after construction. It is null
     * until then, and createAuthorizedClient dereferences it.
     */
    UserPreferences sessionManager;

    /**
     * Both fields are static, so every ApiServiceImpl instance shares them. A client, with the
     * headers it captured, is built by whichever instance first asks for it.
     */
    private static Retrofit retrofit;
    private static Retrofit authorizedRetrofit;


    public ApiServiceImpl(Headers baseHeaders) {
        this.baseHeaders = baseHeaders;
    }

    /* Retrofit provider methods */

    @Override
    public Retrofit getRetrofit() {
        // Built lazily on the first call; getApi uses the same field, so whichever runs first
        // creates the shared instance.
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://service.example/api/")
                    .client(createBaseClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        return retrofit;
    }

    @Override
    public void clearCache() {
        // Only the authorized instance is dropped. The next authorized call rebuilds its client
        // and so reads the Authorization value from sessionManager again, while the base instance
        // stays unchanged.
        authorizedRetrofit = null;
    }

    /**
     * Retrofit.create runs on each call, but the Retrofit instance and its OkHttpClient, with its
     * connection pool and timeouts, are reused.
     */
    public ApiService getApi() {
        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://service.example/api/")
                    .client(createBaseClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * The first call after construction or after clearCache reaches createAuthorizedClient, so
     * sessionManager must be assigned by then.
     */
    public ApiService getAuthorizedApi() {
        if (authorizedRetrofit == null)
            authorizedRetrofit = new Retrofit.Builder()
                    .baseUrl("https://service.example/api/")
                    .client(createAuthorizedClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        return authorizedRetrofit.create(ApiService.class);
    }

    /* OkHttpClient Provider */

    private OkHttpClient createBaseClient() {
        // Logger
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Building the Base Client
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Request.Builder.headers replaces all existing headers rather than adding
                        // to them, so any header set earlier on the request is dropped in favour
                        // of baseHeaders.
                        Request newRequest = request.newBuilder()
                                .url(redirect(request.url()))
                                .headers(baseHeaders)
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();
    }

    /**
     * OkHttp's Headers.Builder.add throws if getAuthorizationHeader returns null. The resulting
     * value is then fixed for the life of the client, until clearCache forces a rebuild.
     */
    private OkHttpClient createAuthorizedClient() {
        //Adding Auth Header
        authHeaders = baseHeaders
                .newBuilder()
                .add("Authorization", this.sessionManager.getAuthorizationHeader())
                .build();

        // Logger
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Building the Authorized Client
        return new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Same rewrite as the base client, but with authHeaders, so each
                        // authorized request carries the base headers plus Authorization.
                        Request newRequest = request.newBuilder()
                                .url(redirect(request.url()))
                                .headers(authHeaders)
                                .build();
                        return chain.proceed(newRequest);
                    }
                })
                .build();
    }

    /**
     * Requests to service.example go to the scheme, host and port of the api.base.url system
     * property (for example http://127.0.0.1:8080) when it is set; it is read on every request.
     */
    private static HttpUrl redirect(HttpUrl url) {
        // Read on each request, so changing the property takes effect without rebuilding either
        // client.
        String base = System.getProperty("api.base.url");
        // Only an exact host match is redirected; any other host, a missing property or an
        // unparseable value leaves target null.
        HttpUrl target = base == null || !url.host().equals("service.example") ? null : HttpUrl.parse(base);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    /**
     * API methods
     **/

    @Override
    public Observable<Response<CommonResponse>> register(Map<String, String> fields) {
        // Uses the base client, because no session exists yet when registering.
        return getApi().register(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> forgotPassword(String phone) {
        return getApi().forgotPassword(phone);
    }

    @Override
    public Observable<Response<CommonResponse>> changePassword(String phone, String token, String password) {
        return getApi().changePassword(phone, token, password);
    }

    @Override
    public Observable<Response<CommonResponse>> verifyRegistration(Map<String, String> fields) {
        return getApi().verifyRegistration(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> resendRegistrationCode(String phone) {
        return getApi().resendRegistrationCode(phone);
    }

    @Override
    public Observable<Response<LoginResponse>> login(Map<String, String> fields) {
        return getApi().login(fields);
    }

    @Override
    public Observable<Response<VerifyResponse>> getUserInfo() {
        // The first authorized call builds the client that all later authorized calls share.
        return getAuthorizedApi().getUserInfo();
    }

    @Override
    public Observable<Response<CommonResponse>> updateUserInfo(Map<String, String> fields) {
        return getAuthorizedApi().updateUserInfo(fields);
    }

    @Override
    public Observable<Response<CommonResponse>> updateReferer(String refererid) {
        return getAuthorizedApi().updateReferer(refererid);
    }

    @Override
    public Observable<Response<CommonResponse>> updateReferId(String referid) {
        return getAuthorizedApi().updateReferId(referid);
    }

    @Override
    public Observable<Response<CommonResponse>> deleteReferId(String referid) {
        return getAuthorizedApi().deleteReferId(referid);
    }

    @Override
    public Observable<Response<InviteesResponse>> getDeletedInvitees(int page) {
        return getAuthorizedApi().getDeletedInvitees(page);
    }

    @Override
    public Observable<Response<PackageListResponse>> getMobileInternetPlans(String provider, String simType, String phone) {
        // Plan lookup needs no session, so it goes through the base client without an
        // Authorization header.
        return getApi().getMobileInternetPlans(provider, simType, phone);
    }

    @Override
    public Observable<Response<BillResponse>> getBillInquiry(String billid, String paymentid) {
        // Bill inquiry likewise uses the base client; both IDs are URL-encoded path segments.
        return getApi().getBillInquiry(billid, paymentid);
    }

    @Override
    public Observable<Response<PaymentResponse>> payMobileInternet(Map<String, String> fields) {
        return getAuthorizedApi().payMobileInternet(fields);
    }

    @Override
    public Observable<Response<PaymentResponse>> payUtilityBill(Map<String, String> fields) {
        return getAuthorizedApi().payUtilityBill(fields);
    }

    @Override
    public Observable<Response<MessagesResponse>> getMessages() {
        return getAuthorizedApi().getMessages();
    }

    @Override
    public Observable<Response<MessagesResponse>> getMessage(String id) {
        return getAuthorizedApi().getMessage(id);
    }

    @Override
    public Observable<Response<TransactionListResponse>> getTransactions(Map<String, Boolean> filters, int page) {
        // The filter map is passed on unchanged; the query encoding is decided by the ApiService
        // annotations.
        return getAuthorizedApi().getTransactions(filters, page);
    }

    @Override
    public Observable<Response<TransactionListResponse>> getTransaction(String identifier) {
        return getAuthorizedApi().getTransaction(identifier);
    }

    @Override
    public Observable<Response<PaymentResponse>> topUpMobile(Map<String, String> fields) {
        return getAuthorizedApi().topUpMobile(fields);
    }

    @Override
    public Observable<Response<InvitesResponse>> getInvitees() {
        return getAuthorizedApi().getInvitees();
    }

    @Override
    public Observable<Response<InviteesResponse>> getInvitee(String id, int page) {
        return getAuthorizedApi().getInvitee(id, page);
    }

    @Override
    public Observable<Response<PaymentResponse>> addCredit(String amountToman) {
        return getAuthorizedApi().addCredit(amountToman);
    }

    @Override
    public Observable<Response<InfoResponse>> requestWithdrawal(String iban) {
        return getAuthorizedApi().requestWithdrawal(iban);
    }

    @Override
    public Observable<Response<IbansResponse>> getBankIban() {
        return getAuthorizedApi().getBankIban();
    }

    @Override
    public Observable<Response<CommonResponse>> updateBankIban(String iban, String fname, String lname, String bank) {
        return getAuthorizedApi().updateBankIban(iban, fname, lname, bank);
    }

    @Override
    public Observable<Response<CommonResponse>> addBankIban(String iban, String fname, String lname, String bank) {
        return getAuthorizedApi().addBankIban(iban, fname, lname, bank);
    }

    @Override
    public Observable<Response<TransactionResponse>> payCredit(String identifier) {
        return getAuthorizedApi().payCredit(identifier);
    }

    @Override
    public Observable<Response<CommonResponse>> deleteBankIban(String iban) {
        return getAuthorizedApi().deleteBankIban(iban);
    }

    @Override
    public Observable<Response<AuthResponse>> initParsianPayment(String identifier) {
        return getAuthorizedApi().initParsianPayment(identifier);
    }

    @Override
    public Observable<Response<TransactionListResponse>> validateParsianPayment(String identifier, String token) {
        // Authorized like the matching init call, so both requests carry the same cached
        // Authorization header.
        return getAuthorizedApi().validateParsianPayment(identifier, token);
    }

    @Override
    public Observable<Response<CommonResponse>> logout() {
        // Logout goes through the authorized client. That client keeps its captured Authorization
        // header afterwards until clearCache is called.
        return getAuthorizedApi().logout();
    }

    @Override
    public Observable<Response<ClientInfoResponse>> handshake(Map<String, String> fields) {
        // Handshake uses the base client, so it can run before any session exists.
        return getApi().handshake(fields);
    }
}
