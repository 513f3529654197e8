/*
 * Runs the bill payment flow for a view. inquireBill fetches the bill and opens its sheet;
 * requestBillPayment places an order; with the resulting PaymentResponse the view then picks
 * payWithCredit, or confirmPayment followed by verifyPayment after the gateway, or
 * checkPaymentStatus after the browser. Every call adds its subscription to the shared
 * CompositeDisposable. A successful answer goes to a view callback, an HTTP error status goes to
 * handleApiError, and an exception goes to showCallError. The payment steps read the order
 * identifier from the PaymentResponse, so the order must exist first.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;

import retrofit2.Response;

/**
 * Pays a bill by bill id and payment id: inquiry, order, then credit, in-app gateway or browser.
 * Each server call shows loading, runs on the io scheduler, answers on the main thread and is
 * dropped once the view is detached. The other bill tabs' presenters extend this one.
 */
public class UtilitiesPresenterImpl<V extends UtilitiesView> extends BasePresenter<V> implements UtilitiesPresenter<V> {

    /**
     * Protected so the other bill tabs' presenters can extend it; instances come from the factories.
     */
    protected UtilitiesPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // BasePresenter holds the three dependencies and hands them out through getDataManager,
        // getSchedulerProvider and getCompositeDisposable.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to BasePresenter. Every method below calls getView() at its start, so the
     * view must be attached before any of them is called.
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void inquireBill(final String billId, final String payingId) {
        // Loading is shown before subscribing. It is hidden in onNext, or in showCallError on
        // failure, or in onComplete, so for one successful call hideLoading can run twice.
        getView().showLoading();
        // Both numbers are normalized with PhoneUtils before they are sent, but the bill sheet
        // later receives the raw billId and payingId as the user typed them.
        getCompositeDisposable().add(getDataManager().inquireBill(PhoneUtils.normalize(billId), PhoneUtils.normalize(payingId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<BillResponse>>() {
                    @Override
                    public void onNext(Response<BillResponse> response) {
                        // An answer that arrives after the view is detached is ignored, loading
                        // indicator included; every observer in this class starts with the same
                        // check.
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            BillResponse billResponse = response.body();
                            // HTTP success is not enough: the body, its data and the info object
                            // must all be present for the sheet to open; otherwise the generic
                            // error shows.
                            if (billResponse != null && billResponse.getData() != null && billResponse.getData().getInfo() != null) {
                                getView().showBillBottomSheet(billResponse, billId, payingId);
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            // The returned value is ignored here; payWithCredit is the only caller
                            // that passes false and uses the returned strings.
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showCallError();
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * Places the bill order. Paying needs a logged-in user; a guest gets the login dialog.
     */
    @Override
    public void requestBillPayment(final BillResponse inquiry, String billId, String payingId) {
        // The login check comes before any loading indicator, so a guest sees no spinner and no
        // request is sent.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        // The request built from the two ids goes to the view with the payment options and comes
        // back in every later step, so the ids travel with the order; only toMap() is sent to the
        // server.
        final BillPaymentRequest paymentRequest = new BillPaymentRequest(billId, payingId);
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().payBill(paymentRequest.toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentResponse>>() {
                    @Override
                    public void onNext(Response<PaymentResponse> response) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            PaymentResponse paymentResponse = response.body();
                            // A false success flag stops the flow here, so only a created order,
                            // with an identifier, reaches the payment options.
                            if (paymentResponse != null && paymentResponse.getSuccess()) {
                                // The setting decides whether the browser button opens an in-app tab.
                                getView().showPaymentOptions(inquiry, paymentRequest, paymentResponse,
                                        getDataManager().getSettings().isInternalBrowser());
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showCallError();
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * Asks for the in-app gateway's token; the view then starts the gateway activity.
     */
    @Override
    public void confirmPayment(final BillPaymentRequest paymentRequest, final PaymentResponse response) {
        getView().showLoading();
        // The order identifier comes from requestBillPayment's answer. getData() is read without a
        // check, so this takes only a PaymentResponse that passed the success test.
        getCompositeDisposable().add(getDataManager().getPaymentOrder(response.getData().getIdentifier())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<AuthResponse>>() {
                    @Override
                    public void onNext(Response<AuthResponse> result) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (result.isSuccessful()) {
                            AuthResponse authResponse = result.body();
                            if (authResponse != null && authResponse.getSuccess()) {
                                // The AuthResponse goes to the view and returns later to
                                // verifyPayment, which reads its token.
                                getView().openPaymentGateway(paymentRequest, response, authResponse);
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            handleApiError(result, true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showCallError();
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * Pays the order from the user's credit. A refusal shows the failure dialog with the server's
     * description and code; code 52001 (not enough credit) lets the user add credit there.
     */
    @Override
    public void payWithCredit(final BillPaymentRequest paymentRequest, PaymentResponse response, final BillResponse inquiry) {
        getView().showLoading();
        // The same order identifier goes to confirmTopUp; paying from credit needs no gateway
        // token.
        getCompositeDisposable().add(getDataManager().confirmTopUp(response.getData().getIdentifier())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<TransactionResponse>>() {
                    @Override
                    public void onNext(Response<TransactionResponse> result) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        // HTTP success with a successful body shows success; HTTP success
                        // otherwise shows the generic text with an empty code; an HTTP error shows
                        // the text and code returned by handleApiError.
                        if (result.isSuccessful() && result.body() != null && result.body().getSuccess()) {
                            getView().showSuccessDialog(paymentRequest, result.body(), inquiry);
                        } else if (result.isSuccessful()) {
                            getView().showFailureDialog(Base.getInstance().getString(R.string.api_default_error), "", inquiry);
                        } else {
                            // Without a body code the array has one element; the dialog needs a
                            // non-null code.
                            String[] error = handleApiError(result, false);
                            // For example, an array of two strings, text and code such as 52001,
                            // fills both dialog arguments, while a one-element array gives the
                            // text and an empty code.
                            getView().showFailureDialog(error[0], error.length > 1 ? error[1] : "", inquiry);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showCallError();
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * Called when the gateway activity returns, whatever its result: the server says whether the
     * order was paid.
     */
    @Override
    public void verifyPayment(BillPaymentRequest paymentRequest, String code, AuthResponse paymentToken, BillResponse inquiry) {
        // showTransactionResult does not show loading itself, so both verification entry points
        // show it before calling it.
        getView().showLoading();
        // The code comes back from the gateway and the token from the AuthResponse that
        // confirmPayment obtained; the server answers with a transaction list.
        showTransactionResult(getDataManager().verifyCreditPayment(code, paymentToken.getData().getToken()),
                paymentRequest, inquiry);
    }

    /**
     * Called when the user comes back from paying in the browser.
     */
    @Override
    public void checkPaymentStatus(String code, BillPaymentRequest payment, BillResponse inquiry) {
        getView().showLoading();
        // On the browser path only the code identifies the transaction, since no gateway token was
        // ever requested.
        showTransactionResult(getDataManager().getTransactionStatus(code), payment, inquiry);
    }

    /**
     * Only the first transaction decides: paid shows the success dialog, anything else the
     * failure dialog. An empty list shows nothing beyond hiding the loading indicator.
     */
    private void showTransactionResult(Observable<Response<TransactionListResponse>> call,
                                       final BillPaymentRequest paymentRequest, final BillResponse inquiry) {
        // Both verification paths end here, so gateway and browser payments show the same success
        // and failure dialogs.
        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<TransactionListResponse>>() {
                    @Override
                    public void onNext(Response<TransactionListResponse> response) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            TransactionListResponse listResponse = response.body();
                            // Each link is checked before get(0). A false success flag, a missing
                            // body, data or list, or an empty list all end with no message, unlike
                            // the other calls, which show the generic error.
                            if (listResponse != null && listResponse.getSuccess() && listResponse.getData() != null
                                    && listResponse.getData().getTransactions() != null && listResponse.getData().getTransactions().size() > 0) {
                                TransactionListResponse.TransactionRecord record = listResponse.getData().getTransactions().get(0);
                                // With two records, say paid and then unpaid, only the first
                                // counts and the user sees success.
                                if (record.getPaymentDetails().isPayed()) {
                                    getView().showPaySuccess(paymentRequest, record, inquiry);
                                } else {
                                    getView().showPayFailure(paymentRequest, record, inquiry);
                                }
                            }
                        } else {
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showCallError();
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * A call that failed without a response: no network, or an error the app cannot read.
     */
    private void showCallError() {
        // Called from onError, where the stream ends without onComplete, so this is the only place
        // loading is hidden for a failed call.
        if (!isViewAttached()) return;
        getView().hideLoading();
        // The view's connectivity check picks the message: offline gives the network error, while
        // a connected device with an unreadable answer gets the generic one.
        if (!getView().isNetworkConnected()) {
            getView().showNetworkError();
        } else {
            getView().showErrorMessageRes(R.string.api_default_error);
        }
    }
}
