/*
 * Turns a user's choices on a mobile top-up screen into server requests and the view's reactions
 * to them. loadChargeOptions fills the option list, and requestCharge registers an order that is
 * either paid from credit at once through confirmCharge or handed to the view as a confirmation.
 * From there the view can start a gateway order with requestInAppPayment and check it with
 * verifyInAppPayment, or poll a browser payment with checkBrowserPayment. Every request runs on
 * the io scheduler and replies on the main thread. Only requestCharge keeps state between calls,
 * in the topUpRequest field.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Drives the charge-code screen. It builds the fixed quota list, sends top-up, credit payment,
 * transaction-status, gateway-order and gateway-validation requests, and routes each reply to the
 * view.
 * Every network method checks connectivity first and shows the no-connection state instead of
 * sending anything.
 */
public class ChargeCodePresenter<V extends ChargeCodeView> extends BasePresenter<V> implements ChargeCodeContract<V> {

    /**
     * Written by requestCharge just before it sends, and read by that call's reply handler when
     * the reply arrives. A second requestCharge before the first reply replaces the request that
     * the first reply is paired with. The other methods declare a parameter with the same name,
     * which hides this field inside them.
     */
    private TopUpRequest topUpRequest;

    /**
     * Hands the data manager, scheduler provider and disposable container to the base presenter,
     * whose getters every method here reads them through.
     */
    ChargeCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Adds nothing to the base attach. The public methods call getView without first checking
     * isViewAttached, so they need this to have run before them.
     */
    @Override
    public void attachView(V chargeCodeView) {
        super.attachView(chargeCodeView);
    }

    /**
     * Builds a new list on each call and passes it straight to the view, with no network request.
     */
    @Override
    public void loadChargeOptions() {
        getView().showChargeOptions(buildChargeOptions());
    }

    /**
     * Registers a top-up order for the operator and price. On a successful reply, the identifier
     * in that reply is what confirmCharge and requestInAppPayment later send.
     */
    @Override
    public void requestCharge(String operator, int price) {
        if (!getDataManager().isNetworkConnected())
            getView().showNoConnection();
        else {
            getView().showLoading();
            // A new request object on each call. Direct and amazing are fixed to false here, so
            // any quick-access entry later built from this request gets isFixed false and is not
            // marked selected.
            topUpRequest = new TopUpRequest();
            topUpRequest.setOperator(operator);
            topUpRequest.setDirect(false);
            topUpRequest.setAmazing(false);
            // String concatenation gives the decimal form, so 20000 becomes "20000". The success
            // paths turn it back into 20000 with Integer.parseInt.
            topUpRequest.setPriceRial(price + "");
            // The observer is added to the presenter's composite disposable along with the others,
            // and onNext casts each reply to Response<PaymentResponse>.
            getCompositeDisposable().add(getDataManager().requestTopUp(topUpRequest.toMap())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onNext(Object response) {
                            onChargeResponse((Response<PaymentResponse>) response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The same handling appears in all five requests: loading is hidden,
                            // then the network error shows when the view reports no error on
                            // screen, and the default API error text shows otherwise.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (!getView().isErrorShown())
                                    getView().showNetworkError();
                                else
                                    getView().showError(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }

                        // Runs from onNext for each reply, before onComplete hides the loading
                        // again. A successful HTTP status with a success flag leads either to
                        // direct confirmation or to the confirmation view. A failed HTTP status
                        // goes to the base presenter's handleApiError.
                        void onChargeResponse(Response<PaymentResponse> response) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    PaymentResponse responseModel = response.body();
                                    if (responseModel != null && responseModel.getSuccess()) {
                                        // The confirmation screen is skipped only when the user's
                                        // data is stored and the order is payable with enough
                                        // credit. Every other case shows the confirmation with
                                        // the current credit.
                                        if (getDataManager().getUser() != null) {
                                            if (responseModel.getData().isPayableViaCredit() && responseModel.getData().isSufficientCredit()) {
                                                getView().showLoading();
                                                // confirmCharge receives the field and takes its
                                                // order identifier from this reply. It calls
                                                // showLoading again itself once it finds a
                                                // connection.
                                                confirmCharge(topUpRequest, responseModel);
                                            } else {
                                                getView().showPaymentConfirmation(
                                                        topUpRequest,
                                                        responseModel,
                                                        getCreditBalance(),
                                                        getDataManager().getSettings().isInternalBrowser());
                                            }
                                        } else {
                                            getView().showPaymentConfirmation(
                                                    topUpRequest,
                                                    responseModel,
                                                    getCreditBalance(),
                                                    getDataManager().getSettings().isInternalBrowser());
                                        }
                                    } else {
                                        // Reached both for a null body and for a body whose
                                        // success flag is false.
                                        getView().showError(Base.getInstance().getString(R.string.api_default_error));
                                    }
                                } else {
                                    // This call passes true, and so do checkBrowserPayment and
                                    // requestInAppPayment. confirmCharge and verifyInAppPayment
                                    // pass false.
                                    handleApiError(response, true);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Pays a registered order from the user's credit, using the identifier inside the earlier
     * PaymentResponse. On success it builds a quick-access entry from the request, checks whether
     * the data manager already holds an equal entry, and passes the transaction, the request, that
     * result and the entry to the view.
     */
    @Override
    public void confirmCharge(TopUpRequest topUpRequest, PaymentResponse response) {
        if (!getDataManager().isNetworkConnected())
            getView().showNoConnection();
        else {
            getView().showLoading();
            // Only the identifier is sent. The request object is used only afterwards, to build
            // the quick-access entry and for the error dialog.
            getCompositeDisposable().add(getDataManager().confirmTopUp(response.getData().getIdentifier())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onNext(Object onConfirmResponse) {
                            onConfirmResponse((Response<TransactionResponse>) onConfirmResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (!getView().isErrorShown())
                                    getView().showNetworkError();
                                else
                                    getView().showError(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }

                        // A failed HTTP status leads to an error dialog built from the array that
                        // handleApiError returns, with the request attached.
                        void onConfirmResponse(Response<TransactionResponse> response) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    TransactionResponse transactionResponse = response.body();
                                    if (transactionResponse != null && transactionResponse.getSuccess()) {
                                        // quick access entry built from the request
                                        QuickAccess newQuickAccess = new QuickAccess(1);
                                        // The quick-access entry comes from the request passed in.
                                        // getPriceRial must hold a decimal integer or parseInt
                                        // throws NumberFormatException, and getTransferredTo must
                                        // be non-null for the equals call below.
                                        String mobile = topUpRequest.getMobile();
                                        int quota = Integer.parseInt(topUpRequest.getPriceRial());
                                        String using = topUpRequest.getTransferredTo();
                                        String operator = topUpRequest.getOperator();
                                        boolean isFor = false;
                                        // isFor becomes true for any non-empty transferredTo, and
                                        // an empty string leaves it false.
                                        if (!using.equals(""))
                                            isFor = true;
                                        boolean isFixed = topUpRequest.isDirect();
                                        // The arguments go in the order mobile, operator, quota,
                                        // isFixed, isFor, using. For example, a request from
                                        // requestCharge with priceRial "20000", direct false and
                                        // an empty transferredTo gives quota 20000, isFixed false
                                        // and isFor false.
                                        QuickAccess.CreditInfo creditInfo = new QuickAccess.CreditInfo(mobile, operator, quota, isFixed, isFor, using);
                                        creditInfo.setSelected(topUpRequest.isAmazing());
                                        newQuickAccess.setCredit(creditInfo);
                                        // hasQuickAccess only checks. Nothing is saved unless the
                                        // view later calls addQuickAccess with this entry.
                                        getView().showChargeSuccess(transactionResponse, topUpRequest, getDataManager().hasQuickAccess(newQuickAccess), newQuickAccess);

                                    }
                                } else {
                                    // Only the first two entries of the returned array are read,
                                    // so handleApiError must return at least two when called with
                                    // false.
                                    String[] errorBag = handleApiError(response, false);
                                    getView().showErrorDialog(errorBag[0], errorBag[1], topUpRequest);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Checks the outcome of a payment made in a browser by fetching the transaction status for the
     * identifier. Only the first transaction in the returned list decides between success and
     * failure. A null body, a false success flag or an empty list leads to no view call beyond
     * hiding the loading.
     */
    @Override
    public void checkBrowserPayment(String identifier, TopUpRequest topUpRequest) {
        if (!getDataManager().isNetworkConnected())
            getView().showNoConnection();
        else {
            getView().showLoading();
            // onNext casts each reply to Response<TransactionListResponse>.
            getCompositeDisposable().add(getDataManager().getTransactionStatus(identifier)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onNext(Object responseOperator) {
                            onOperatorResponse((Response<TransactionListResponse>) responseOperator);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (!getView().isErrorShown())
                                    getView().showNetworkError();
                                else
                                    getView().showError(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }

                        void onOperatorResponse(Response<TransactionListResponse> response) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    TransactionListResponse responseModel = response.body();
                                    // The size check guards the get(0) calls below. getData and
                                    // getTransactions must return non-null for this condition to
                                    // be evaluated.
                                    if (responseModel != null && responseModel.getSuccess() && responseModel.getData().getTransactions().size() > 0) {
                                        // A paid transaction builds the same quick-access entry as
                                        // a confirmed charge and shows the success. An unpaid one
                                        // shows the failure.
                                        if (responseModel.getData().getTransactions().get(0).getPaymentDetails().isPayed()) {
                                            // Builds the entry the same way confirmCharge does,
                                            // but from the request passed into this method, so the
                                            // same parseInt and non-null transferredTo rules
                                            // apply.
                                            QuickAccess newQuickAccess = new QuickAccess(1);
                                            String mobile = topUpRequest.getMobile();
                                            int quota = Integer.parseInt(topUpRequest.getPriceRial());
                                            String using = topUpRequest.getTransferredTo();
                                            String operator = topUpRequest.getOperator();
                                            boolean isFor = false;
                                            if (!using.equals(""))
                                                isFor = true;
                                            boolean isFixed = topUpRequest.isDirect();
                                            QuickAccess.CreditInfo creditInfo = new QuickAccess.CreditInfo(mobile, operator, quota, isFixed, isFor, using);
                                            creditInfo.setSelected(topUpRequest.isAmazing());
                                            newQuickAccess.setCredit(creditInfo);
                                            // The first transaction goes to the view together with
                                            // the request, the existence check and the new entry.
                                            getView().showPaySuccess(topUpRequest, getDataManager().hasQuickAccess(newQuickAccess), newQuickAccess, responseModel.getData().getTransactions().get(0));
                                        } else {
                                            // The request and the first transaction go to the view
                                            // here too, so the failure screen can show both.
                                            getView().showPayFailure(topUpRequest, responseModel.getData().getTransactions().get(0));
                                        }
                                    }
                                } else {
                                    handleApiError(response, true);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Saves the entry and turns the data manager's return code into a message resource: -1 gives
     * the limit-reached error, -2 the already-exists error, and 0 the added message. Any other
     * code shows nothing.
     */
    @Override
    public void addQuickAccess(QuickAccess quickAccess) {
        switch (getDataManager().addQuickAccess(quickAccess)) {

            case -1: getView().showErrorMessageRes(R.string.error_max_quick_access_reached);
                break;

            case -2: getView().showErrorMessageRes(R.string.quick_access_exist);
                break;

            case  0: getView().showSuccessMessageRes(R.string.quick_access_added);
                break;
        }
    }

    /**
     * Asks the server for a gateway order for the order identifier in the earlier PaymentResponse.
     * On a successful reply it tells the view to open the payment gateway with the request, the
     * order and the authorization reply. verifyInAppPayment takes an AuthResponse of the same type
     * and reads its token.
     */
    @Override
    public void requestInAppPayment(TopUpRequest topUpRequest, PaymentResponse paymentResponse) {
        if (!getDataManager().isNetworkConnected())
            getView().showNoConnection();
        else {
            getView().showLoading();
            // onNext casts each reply to Response<AuthResponse>.
            getCompositeDisposable().add(getDataManager().getPaymentOrder(paymentResponse.getData().getIdentifier())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            onAuthResponse((Response<AuthResponse>) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (!getView().isErrorShown())
                                    getView().showNetworkError();
                                else
                                    getView().showError(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }

                        void onAuthResponse(Response<AuthResponse> response) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    AuthResponse authResponse = response.body();
                                    if (authResponse != null && authResponse.getSuccess()) {
                                        // The view gets back the same request and order it passed
                                        // in, along with the new authorization reply.
                                        getView().openPaymentGateway(topUpRequest, paymentResponse, authResponse);
                                    }
                                } else {
                                    handleApiError(response, true);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * Verifies a gateway payment using the order identifier and the authorization token. It then
     * branches on the first transaction exactly as checkBrowserPayment does, showing either the
     * success with a quick-access entry or the failure.
     */
    @Override
    public void verifyInAppPayment(TopUpRequest topUpRequest, String identifier, AuthResponse authResponse) {
        if (!getDataManager().isNetworkConnected())
            getView().showNoConnection();
        else {
            getView().showLoading();
            // Sends the order identifier together with the token from the authorization reply.
            getCompositeDisposable().add(getDataManager().verifyCreditPayment(identifier, authResponse.getData().getToken())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            onOfferCodeResponse((Response<TransactionListResponse>) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (!getView().isErrorShown())
                                    getView().showNetworkError();
                                else
                                    getView().showError(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }

                        // Runs from onNext for each reply, before onComplete hides the loading
                        // again. The reply is cast to TransactionListResponse, as in
                        // checkBrowserPayment.
                        void onOfferCodeResponse(Response<TransactionListResponse> response) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    TransactionListResponse responseModel = response.body();
                                    if (responseModel != null && responseModel.getSuccess() && responseModel.getData().getTransactions().size() > 0) {
                                        // Same branching as in checkBrowserPayment. A paid first item
                                        // goes to the success with a quick-access entry; otherwise
                                        // the failure is shown.
                                        if (responseModel.getData().getTransactions().get(0).getPaymentDetails().isPayed()) {
                                            QuickAccess newQuickAccess = new QuickAccess(1);
                                            String mobile = topUpRequest.getMobile();
                                            int quota = Integer.parseInt(topUpRequest.getPriceRial());
                                            String using = topUpRequest.getTransferredTo();
                                            String operator = topUpRequest.getOperator();
                                            boolean isFor = false;
                                            if (!using.equals(""))
                                                isFor = true;
                                            boolean isFixed = topUpRequest.isDirect();
                                            QuickAccess.CreditInfo creditInfo = new QuickAccess.CreditInfo(mobile, operator, quota, isFixed, isFor, using);
                                            creditInfo.setSelected(topUpRequest.isAmazing());
                                            newQuickAccess.setCredit(creditInfo);
                                            getView().showPaySuccess(topUpRequest, getDataManager().hasQuickAccess(newQuickAccess), newQuickAccess, responseModel.getData().getTransactions().get(0));
                                        } else {
                                            getView().showPayFailure(topUpRequest, responseModel.getData().getTransactions().get(0));
                                        }
                                    }
                                } else {
                                    // This call passes false, as confirmCharge does, but the
                                    // returned array is not read here.
                                    handleApiError(response, false);
                                }
                            }
                        }
                    }));
        }
    }

    /**
     * The user's current credit, "" while the user's data is not stored.
     */
    private String getCreditBalance() {
        User user = getDataManager().getUser();
        // When a user is stored, getCredit must return non-null. The "" result is what reaches
        // showPaymentConfirmation in requestCharge when no user is stored.
        return user != null ? user.getCredit().getCurrent() : "";
    }

    /**
     * Builds five Quota entries on each call and adds them in the order they are declared. Only
     * the first one gets true as its second argument.
     */
    private ArrayList<Quota> buildChargeOptions() {
        ArrayList<Quota> quotas = new ArrayList<>();
        Quota MIN_10000 = new Quota(20, true);
        Quota MIN_20000 = new Quota(10, false);
        Quota MIN_50000 = new Quota(5, false);
        Quota MIN_100000 = new Quota(2, false);
        Quota MIN_200000 = new Quota(1, false);
        // The list order decides the order in which the view receives the options.
        quotas.add(MIN_10000);
        quotas.add(MIN_20000);
        quotas.add(MIN_50000);
        quotas.add(MIN_100000);
        quotas.add(MIN_200000);
        return quotas;
    }

}
