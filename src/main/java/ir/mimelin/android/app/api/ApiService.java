/*
 * Declares the server's HTTP endpoints as Retrofit annotations. Retrofit turns the interface into
 * proxies, and ApiServiceImpl implements it by passing each call on to one of those proxies. Calls
 * cover registration and password recovery, login and logout, profile and referral data, invitees,
 * messages, service lookups, payments, transactions and bank IBANs. Each endpoint returns an
 * RxJava Observable of Retrofit's Response wrapper, so the request is sent only when the
 * Observable is subscribed.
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

import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.PUT;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path is an absolute URL, so Retrofit ignores the builder's base URL when it resolves these
 * requests. Because results are wrapped in Response, a non-2xx status reaches onNext with its code
 * and error body, and only I/O or conversion failures reach onError. getRetrofit and clearCache
 * carry no HTTP annotation, so calling either on a Retrofit proxy throws instead of sending a
 * request.
 */
public interface ApiService {

    @SuppressWarnings("unused")
    Retrofit getRetrofit();

    void clearCache();

    /* API methods */

    @FormUrlEncoded
    @POST("https://service.example/api/auth/register")
    Observable<Response<CommonResponse>> register(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @PUT("https://service.example/api/auth/password/change/token")
    Observable<Response<CommonResponse>> changePassword(@Field("phone") String
                                                     phone, @Field("token") String
                                                     token, @Field("password") String password);

    @FormUrlEncoded
    @POST("https://service.example/api/auth/password/forgot")
    Observable<Response<CommonResponse>> forgotPassword(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("https://service.example/api/auth/register/verify")
    Observable<Response<CommonResponse>> verifyRegistration(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("https://service.example/api/auth/register/resend")
    Observable<Response<CommonResponse>> resendRegistrationCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("https://service.example/api/auth/login")
    Observable<Response<LoginResponse>> login(@FieldMap Map<String, String> fields);

    /**
     * Has no form body because a GET cannot carry one; the caller's identity comes only from
     * request headers.
     */
    @GET("https://service.example/api/auth/logout")
    Observable<Response<CommonResponse>> logout();

    @GET("https://service.example/api/user/info")
    Observable<Response<VerifyResponse>> getUserInfo();

    @FormUrlEncoded
    @PUT("https://service.example/api/user/info")
    Observable<Response<CommonResponse>> updateUserInfo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @PUT("https://service.example/api/user/referer")
    Observable<Response<CommonResponse>> updateReferer(@Field("refererid") String refererid);

    @FormUrlEncoded
    @PUT("https://service.example/api/user/referid")
    Observable<Response<CommonResponse>> updateReferId(@Field("referid") String referid);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "https://service.example/api/user/referid", hasBody = true)
    Observable<Response<CommonResponse>> deleteReferId(@Field("referid") String referid);

    /**
     * page is a primitive int, so the query parameter is always sent: page 1 gives ?page=1.
     */
    @GET("https://service.example/api/user/invitees/deleted/all")
    Observable<Response<InviteesResponse>> getDeletedInvitees(@Query("page") int page);


    /**
     * Path values are URL-encoded into the segments, and a null value throws
     * IllegalArgumentException.
     */
    @GET("https://service.example/api/services/mobile/internet/{provider}/{sim_type}/{phone}")
    Observable<Response<PackageListResponse>> getMobileInternetPlans(@Path("provider") String provider, @Path("sim_type") String simType, @Path("phone") String phone);

    @GET("https://service.example/api/services/bill/inquiry/{billid}/{paymentid}")
    Observable<Response<BillResponse>> getBillInquiry(@Path("billid") String billid, @Path("paymentid") String paymentid);

    @FormUrlEncoded
    @POST("https://service.example/api/transaction/mobile/internet")
    Observable<Response<PaymentResponse>> payMobileInternet(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("https://service.example/api/transaction/bill/utility")
    Observable<Response<PaymentResponse>> payUtilityBill(@FieldMap Map<String, String> fields);

    @GET("https://service.example/api/user/message")
    Observable<Response<MessagesResponse>> getMessages();

    @GET("https://service.example/api/user/message/{id}")
    Observable<Response<MessagesResponse>> getMessage(@Path("id") String id);

    /**
     * Each filter entry becomes its own query parameter, with the Boolean written as true or
     * false, followed by page. For example, filters {"success": true} with page 2 send
     * ?success=true&page=2.
     */
    @GET("https://service.example/api/transaction")
    Observable<Response<TransactionListResponse>> getTransactions(@QueryMap Map<String, Boolean> filters, @Query("page") int page);

    @GET("https://service.example/api/transaction/{identifier}")
    Observable<Response<TransactionListResponse>> getTransaction(@Path("identifier") String identifier);

    @FormUrlEncoded
    @POST("https://service.example/api/transaction/mobile/topup")
    Observable<Response<PaymentResponse>> topUpMobile(@FieldMap Map<String, String> fields);

    /**
     * Annotation order does not matter to Retrofit; this behaves like the other form POSTs.
     */
    @POST("https://service.example/api/handshake")
    @FormUrlEncoded
    Observable<Response<ClientInfoResponse>> handshake(@FieldMap Map<String, String> fields);

    @GET("https://service.example/api/user/invitees")
    Observable<Response<InvitesResponse>> getInvitees();

    @GET("https://service.example/api/user/invitees/{id}")
    Observable<Response<InviteesResponse>> getInvitee(@Path("id") String id, @Query("page") int page);

    /**
     * The amount is a String and is sent as form text without any conversion, so any formatting is
     * left to the caller.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/transaction/credit/add")
    Observable<Response<PaymentResponse>> addCredit(@Field("amountToman") String amountToman);

    @FormUrlEncoded
    @POST("https://service.example/api/transaction/credit/withdrawal")
    Observable<Response<InfoResponse>> requestWithdrawal(@Field("iban") String iban);

    @GET("https://service.example/api/user/bank/iban")
    Observable<Response<IbansResponse>> getBankIban();

    /**
     * Shares its path with addBankIban and deleteBankIban; only the HTTP method chooses between
     * update, add and delete.
     */
    @FormUrlEncoded
    @PUT("https://service.example/api/user/bank/iban")
    Observable<Response<CommonResponse>> updateBankIban(@Field("iban") String iban, @Field("fname") String fname, @Field("lname") String lname, @Field("bank") String bank);

    @FormUrlEncoded
    @POST("https://service.example/api/user/bank/iban")
    Observable<Response<CommonResponse>> addBankIban(@Field("iban") String iban, @Field("fname") String fname, @Field("lname") String lname, @Field("bank") String bank);

    @FormUrlEncoded
    @POST("https://service.example/api/pay/credit")
    Observable<Response<TransactionResponse>> payCredit(@Field("identifier") String identifier);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "https://service.example/api/user/bank/iban", hasBody = true)
    Observable<Response<CommonResponse>> deleteBankIban(@Field("iban") String iban);

    /**
     * Starts a payment for a transaction identifier. The paired validate call below then needs
     * that same identifier together with a token.
     */
    @FormUrlEncoded
    @POST("https://service.example/api/mpl/parsian/init")
    Observable<Response<AuthResponse>> initParsianPayment(@Field("identifier") String identifier);

    @FormUrlEncoded
    @POST("https://service.example/api/mpl/parsian/validate")
    Observable<Response<TransactionListResponse>> validateParsianPayment(@Field("identifier") String identifier,
                                                              @Field("token") String token);

}
