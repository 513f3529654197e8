/*
 * Backs the direct top-up form. It feeds saved phone numbers and fixed amount tiles to the view,
 * replays a quick-access entry, places a top-up order and then settles payment by credit, browser
 * or in-app gateway. Every network call has the same shape: show loading, run the DataManager
 * observable on the io scheduler, observe on the main thread, and add the observer to the shared
 * CompositeDisposable so it can be disposed with it. Results are dropped once the view has
 * detached. The browser and in-app routes both end in showPaymentOutcome.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Drives the direct top-up screen: saved numbers and amounts for the form, the top-up order, and
 * its payment with credit, in the browser or through the in-app gateway. Each server call shows
 * loading and reports back only while a view is attached.
 */
public class DirectChargePresenterImpl<V extends DirectChargeView> extends BasePresenter<V> implements DirectChargePresenter<V> {

    /**
     * Package-private, so only code in this package can construct it directly.
     */
    DirectChargePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // Adds nothing to BasePresenter.attachView.
        super.attachView(mvpView);
    }

    /**
     * Contacts permission held: opens the contact picker.
     */
    @Override
    public void onContactsPermissionGranted() {
        // Like the other plain view calls here, this assumes a view is attached; getView() is not
        // checked.
        getView().openContactPicker();
    }

    /**
     * The list icon: the saved numbers as a drop-down, with an "add new number" row.
     */
    @Override
    public void showSavedNumbers() {
        // The saved numbers are read again on each call, so a number saved since the last call
        // shows up.
        getView().showNumberDropDown(getDataManager().getUserNumbers());
    }

    /**
     * Contacts permission denied.
     */
    @Override
    public void onContactsPermissionDenied() {
        getView().showWarningMessageRes(R.string.contacts_permission_denied);
    }

    /**
     * The add-number icon and the "add new number" row open the add-number screen.
     */
    @Override
    public void addNumber() {
        getView().openAddNumber();
    }

    /**
     * Runs on every resume: the saved numbers feed the phone field's suggestions, and the list
     * icon shows only when there are some.
     */
    @Override
    public void loadSavedNumbers() {
        // Reading the list again on each resume picks up numbers added on the add-number screen or
        // saved by orderTopUp.
        ArrayList<UserNumber> numbers = getDataManager().getUserNumbers();
        getView().showNumberSuggestions(numbers);
        // With zero saved numbers, the add-number icon appears in place of the list icon.
        if (numbers.size() == 0)
            getView().showAddNumberIcon();
        else
            getView().showNumberListIcon();
    }

    /**
     * The contact icon: asks for the contacts permission first, then onContactsPermissionGranted opens
     * the picker.
     */
    @Override
    public void onContactClick() {
        getView().pickContact();
    }

    /**
     * Fills the amount tiles; a quick-access item then fixes the number and the amount.
     */
    @Override
    public void loadChargeAmounts(QuickAccess quickAccess) {
        // The tiles are shown before the quick-access check, so the replay below picks from the
        // full list.
        getView().showChargeItems(buildChargeAmounts());
        // Only type 1 entries, as built by buildQuickAccess, are replayed. The stored rial amount
        // becomes tile units by integer division: 50,000 rial / 10000 = 5, matching Quota(5), and
        // 55,000 would also give 5.
        if (quickAccess != null && quickAccess.getType() == 1) {
            getView().showQuickAccessCharge(quickAccess.getCredit().getAmount() / 10000, quickAccess.getCredit().getTitle());
        }
    }

    @Override
    public void addQuickAccess(QuickAccess quickAccess) {
        // -1 means the limit is reached, -2 that the entry is already stored, 0 that it was added.
        switch (getDataManager().addQuickAccess(quickAccess)) {
            case -1:
                getView().showErrorMessageRes(R.string.error_max_quick_access_reached);
                break;
            case -2:
                getView().showErrorMessageRes(R.string.quick_access_exist);
                break;
            // Any return value other than -1, -2 and 0 shows no message.
            case 0:
                getView().showSuccessMessageRes(R.string.quick_access_added);
                break;
        }
    }

    /**
     * Orders the top-up. amount is in rial; the number is kept among the saved numbers.
     */
    @Override
    public void orderTopUp(UserNumber record, String operator, String transferredOperator, int amount, boolean amazing) {
        // A user who is not logged in gets only the login dialog: no request is built and nothing
        // is saved.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        final TopUpRequest topUpRequest = new TopUpRequest();
        topUpRequest.setDirect(true);
        topUpRequest.setMobile(record.getNumber());
        topUpRequest.setOperator(operator);
        topUpRequest.setTransferredTo(transferredOperator);
        // Stored as a decimal string. buildQuickAccess and the views parse it back with
        // Integer.parseInt, so 50000 becomes "50000" and then 50000 again.
        topUpRequest.setPriceRial(amount + "");
        topUpRequest.setAmazing(amazing);
        // Saved before the request is sent, so the number stays saved even when the order fails.
        getDataManager().savePhoneNumber(record.getNumber(), record.getName());

        getView().showLoading();
        // Observing on the main thread lets onNext update the view. Adding the observer to the
        // composite lets a dispose of the container cancel the call.
        getCompositeDisposable().add(getDataManager().requestTopUp(topUpRequest.toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentResponse>>() {
                    @Override
                    public void onNext(Response<PaymentResponse> response) {
                        // A detached view means the screen is gone, so the answer is ignored and
                        // loading is not touched.
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            PaymentResponse paymentResponse = response.body();
                            // A successful HTTP answer with no body, or with success false, still
                            // ends in the generic error.
                            if (paymentResponse != null && paymentResponse.getSuccess()) {
                                // The internal-browser setting becomes the view's inBrowser flag,
                                // which decides how the payment URL opens.
                                getView().showPaymentOptions(topUpRequest, paymentResponse,
                                        getDataManager().getSettings().isInternalBrowser());
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        // onNext has already hidden loading in the normal case; this also covers a
                        // stream that completes without emitting anything.
                        if (isViewAttached()) getView().hideLoading();
                    }
                }));
    }

    /**
     * Pays the order with the user's credit.
     */
    @Override
    public void payWithCredit(final TopUpRequest topUpRequest, final PaymentResponse purchase) {
        // Called from the view, so a view is attached at this point; only the callbacks check
        // again.
        getView().showLoading();
        // The identifier from requestTopUp's answer is the only thing sent to confirm the order.
        getCompositeDisposable().add(getDataManager().confirmTopUp(purchase.getData().getIdentifier())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<TransactionResponse>>() {
                    @Override
                    public void onNext(Response<TransactionResponse> response) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            TransactionResponse transactionResponse = response.body();
                            if (transactionResponse != null && transactionResponse.getSuccess()) {
                                // hasQuickAccess decides whether the success dialog offers the add
                                // button. The entry built here is the one passed to addQuickAccess
                                // if the user taps it.
                                QuickAccess quickAccess = buildQuickAccess(topUpRequest);
                                getView().showSuccessDialog(transactionResponse, topUpRequest,
                                        getDataManager().hasQuickAccess(quickAccess), quickAccess);
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            // The second entry is the error code; "52001" (not enough credit)
                            // offers to increase the credit.
                            String[] errorBag = handleApiError(response, false);
                            // errorBag[0] is the message. A one-entry bag yields an empty code,
                            // which never matches "52001".
                            getView().showFailureDialog(errorBag[0], errorBag.length > 1 ? errorBag[1] : "",
                                    topUpRequest, purchase);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) getView().hideLoading();
                    }
                }));
    }

    /**
     * Asks for the in-app gateway's token, with which the view starts the payment.
     */
    @Override
    public void requestInAppPayment(final TopUpRequest topUpRequest, PaymentResponse purchase) {
        // Read once, before subscribing, so the gateway call and the view's later verification use
        // the same identifier.
        final String identifier = purchase.getData().getIdentifier();
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getPaymentOrder(identifier)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<AuthResponse>>() {
                    @Override
                    public void onNext(Response<AuthResponse> response) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            AuthResponse authResponse = response.body();
                            if (authResponse != null && authResponse.getSuccess()) {
                                // Unlike the charge-code view, this view receives the identifier
                                // string rather than the whole purchase, and must hand it back to
                                // verifyInAppPayment.
                                getView().openPaymentGateway(topUpRequest, identifier, authResponse);
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) getView().hideLoading();
                    }
                }));
    }

    /**
     * After the in-app gateway: the backend validates the payment of the order identifier.
     */
    @Override
    public void verifyInAppPayment(TopUpRequest topUpRequest, String identifier, AuthResponse response) {
        // Sends the identifier together with the gateway token; the answer is then handled exactly
        // like the browser lookup.
        showPaymentOutcome(topUpRequest,
                getDataManager().verifyCreditPayment(identifier, response.getData().getToken()));
    }

    /**
     * After paying in the browser: the order identifier's transaction tells whether it was paid.
     */
    @Override
    public void checkBrowserPayment(String identifier, TopUpRequest topUpRequest) {
        // Same outcome handling as the in-app route, but fed by a status lookup instead of a
        // verification.
        showPaymentOutcome(topUpRequest, getDataManager().getTransactionStatus(identifier));
    }

    /**
     * The first transaction of the answer decides between the success and the failure dialog.
     */
    private void showPaymentOutcome(final TopUpRequest topUpRequest,
                                    Observable<Response<TransactionListResponse>> request) {
        // The caller built the request observable before this runs; loading appears before it is
        // subscribed.
        getView().showLoading();
        getCompositeDisposable().add(request
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<TransactionListResponse>>() {
                    @Override
                    public void onNext(Response<TransactionListResponse> response) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            TransactionListResponse listResponse = response.body();
                            // An empty transaction list counts as a failed answer and shows the
                            // generic error, not the failure dialog.
                            if (listResponse != null && listResponse.getSuccess()
                                    && listResponse.getData().getTransactions().size() > 0) {
                                TransactionListResponse.TransactionRecord record =
                                        listResponse.getData().getTransactions().get(0);
                                // Only the first transaction is checked; any later entries are
                                // ignored. If it is not paid, the failure dialog gets that record.
                                if (record.getPaymentDetails().isPayed()) {
                                    // Built from the request the view passed in, so the entry
                                    // repeats the number, operator and amount of the order just
                                    // paid.
                                    QuickAccess quickAccess = buildQuickAccess(topUpRequest);
                                    getView().showPaySuccess(topUpRequest,
                                            getDataManager().hasQuickAccess(quickAccess), quickAccess, record);
                                } else {
                                    getView().showPayFailure(topUpRequest, record);
                                }
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) getView().hideLoading();
                    }
                }));
    }

    /**
     * Shared by every onError callback. The connection state picks the message: offline shows the
     * network error, online the generic API error.
     */
    private void onRequestError() {
        if (!isViewAttached()) return;
        getView().hideLoading();
        if (!getView().isNetworkConnected())
            getView().showNetworkError();
        else
            getView().showErrorMessageRes(R.string.api_default_error);
    }

    /**
     * A direct top-up as a quick-access entry: number, operator and amount in rial; the amazing
     * flag is its selection and the transferred operator its note.
     */
    private QuickAccess buildQuickAccess(TopUpRequest topUpRequest) {
        // The fifth argument is true only when a transferred operator was given, so "" gives
        // false. Parsing priceRial cannot fail for requests built by orderTopUp, which fills it
        // from an int.
        QuickAccess.CreditInfo creditInfo = new QuickAccess.CreditInfo(
                topUpRequest.getMobile(),
                topUpRequest.getOperator(),
                Integer.parseInt(topUpRequest.getPriceRial()),
                true,
                !topUpRequest.getTransferredTo().equals(""),
                topUpRequest.getTransferredTo());
        creditInfo.setSelected(topUpRequest.isAmazing());
        // Type 1 is the kind loadChargeAmounts and the charge-code fragment look for when
        // replaying an entry.
        return new QuickAccess(1, creditInfo);
    }

    /**
     * Amounts in units of 10,000 rial (1,000 toman); the first one starts selected.
     */
    private ArrayList<Quota> buildChargeAmounts() {
        ArrayList<Quota> quotas = new ArrayList<>();
        // In the unit above, these tiles are 10,000, 20,000, 50,000, 100,000 and 200,000 rial;
        // only the first starts enabled.
        quotas.add(new Quota(1, true));
        quotas.add(new Quota(2, false));
        quotas.add(new Quota(5, false));
        quotas.add(new Quota(10, false));
        quotas.add(new Quota(20, false));
        return quotas;
    }
}
