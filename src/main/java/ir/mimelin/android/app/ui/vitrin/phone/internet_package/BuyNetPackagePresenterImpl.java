/*
 * Each user action either reads or writes the DataManager directly, or starts one Rx request.
 * Every request has the same shape: show loading, run on the io scheduler, deliver on the main
 * thread, then in onNext check that a view is attached, hide loading, and handle one of three
 * cases (HTTP failure, a body whose success flag is false, or success). A purchase chains through
 * several steps: buyPackage or orderQuickAccess reach orderPackage, and the view hands its
 * PaymentResponse back to payWithCredit or requestInAppPayment. The in-app path returns through
 * verifyInAppPayment and the browser path through checkBrowserPayment. Both end in
 * showPaymentOutcome.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.NetPackage;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Drives the internet package screen: saved numbers for the phone field, the package search, the
 * package order and its payment with credit, in the browser or through the in-app gateway. Each
 * server call shows loading and reports back only while a view is attached.
 */
public class BuyNetPackagePresenterImpl<V extends BuyNetPackageMvpView> extends BasePresenter<V> implements BuyNetPackageMvpPresenter<V> {

    BuyNetPackagePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // This only delegates to BasePresenter and sets up nothing specific to this screen on
        // attach.
        super.attachView(mvpView);
    }

    /**
     * The list icon: the saved numbers as a drop-down, with an "add new number" row.
     */
    @Override
    public void showSavedNumbers() {
        // The list is read from the DataManager on every call, so the drop-down shows numbers
        // saved since the screen opened.
        getView().showNumberDropDown(getDataManager().getUserNumbers());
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
        // Reading fresh on each resume means a number saved by buyPackage or by the add-number
        // screen appears in the suggestions when the user returns.
        ArrayList<UserNumber> numbers = getDataManager().getUserNumbers();
        getView().showNumberSuggestions(numbers);
        // For example, an empty list gives no suggestions and the add-number icon, while a single
        // saved number gives one suggestion and the list icon.
        if (numbers.size() == 0)
            getView().showAddNumberIcon();
        else
            getView().showNumberListIcon();
    }

    /**
     * Contacts permission denied.
     */
    @Override
    public void onContactsPermissionDenied() {
        getView().showWarningMessageRes(R.string.contacts_permission_denied);
    }

    /**
     * The contact icon: asks for the contacts permission first, then onContactsPermissionGranted opens the
     * picker.
     */
    @Override
    public void onContactClick() {
        // The view handles the permission request itself, and the presenter learns the outcome
        // only through onContactsPermissionGranted or onContactsPermissionDenied.
        getView().pickContact();
    }

    /**
     * Contacts permission held: opens the contact picker.
     */
    @Override
    public void onContactsPermissionGranted() {
        getView().openContactPicker();
    }

    /**
     * A quick-access item orders its package again at once.
     */
    @Override
    public void orderQuickAccess(QuickAccess quickAccess) {
        // A null entry, or an entry of any type other than 3, is ignored without any feedback.
        if (quickAccess != null && quickAccess.getType() == 3) {
            QuickAccess.BankEntry entry = quickAccess.getBank();
            // The entry's fields are read back in the order buyPackage passes them to NetPackage
            // (number, operator, SIM type, package id, title, price), matching how
            // buildQuickAccess stored them. The same package is therefore ordered again without a
            // search.
            orderPackage(new NetPackage(entry.getIcon(), entry.getName(), entry.getLabel(),
                    entry.getCode(), entry.getUrl(), entry.getDescription()));
        }
    }

    /**
     * Searches the packages of an operator and SIM type for a number. The first period opens with
     * its packages; no period at all shows the "no package" text.
     */
    @Override
    public void searchPackages(String phone, String operator, String simType) {
        // Validation happens before the loading indicator is shown, so an invalid number produces
        // only the error message and sends no request.
        if (!PhoneUtils.isValidPhone(phone)) {
            getView().showErrorMessageRes(R.string.incorrect_phone);
            return;
        }
        getView().showLoading();
        // The number is sent in normalized form, while the operator and SIM type are passed as
        // given. The subscription joins the shared disposable so it can be cleared together with
        // the presenter's other requests.
        getCompositeDisposable().add(getDataManager().getInternetPackages(operator, simType, PhoneUtils.normalize(phone))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<PackageListResponse>>() {
                    @Override
                    public void onNext(Response<PackageListResponse> response) {
                        // A response that arrives after the view was detached is dropped entirely,
                        // including the hideLoading call.
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            PackageListResponse listResponse = response.body();
                            if (listResponse != null && listResponse.getSuccess()) {
                                ArrayList<PackageListResponse.PackageCategory> categories =
                                        listResponse.getData().getCategories();
                                // For example, three categories expand the first one, list all
                                // three as periods and show the first one's packages. A null list
                                // or zero categories show the no-package text instead.
                                if (categories != null && categories.size() > 0) {
                                    // The flag is set before the list reaches the view, so the
                                    // first period is drawn open.
                                    categories.get(0).setExpanded(true);
                                    getView().hideNoPackageText();
                                    getView().showPeriodItems(categories);
                                    getView().showPackages(categories.get(0).getPackages());
                                } else {
                                    getView().showNoPackages();
                                }
                            } else {
                                // An HTTP success with a null body or a false success flag gets
                                // the generic error message; handleApiError is not called for it.
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            // This passes true and ignores the result, unlike payWithCredit, which
                            // passes false and builds its own failure dialog from the returned
                            // entries.
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        // This also covers a stream that completes without emitting a response, so
                        // the indicator is cleared in that case too.
                        if (isViewAttached()) getView().hideLoading();
                    }
                }));
    }

    /**
     * The buy button: orders the chosen package (price in rial) for the number, which is kept
     * among the saved numbers.
     */
    @Override
    public void buyPackage(UserNumber userNumber, String operator, String packageId, String price, String title, String simType) {
        // The number is saved before orderPackage checks the login, so it stays saved even when
        // the order stops at the login dialog.
        getDataManager().savePhoneNumber(userNumber.getNumber(), userNumber.getName());
        // The price string is passed through as given; the presenter does no conversion of it.
        orderPackage(new NetPackage(userNumber.getNumber(), operator, simType, packageId, title, price));
    }

    private void orderPackage(final NetPackage netPackage) {
        // Without a login no request is made, and the user has to start the order again after
        // logging in.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().buyInternetPackage(netPackage.toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<PaymentResponse>>() {
                    @Override
                    public void onNext(Response<PaymentResponse> response) {
                        if (!isViewAttached()) return;
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            PaymentResponse paymentResponse = response.body();
                            if (paymentResponse != null && paymentResponse.getSuccess()) {
                                // The order answer carries the identifier that payWithCredit and
                                // requestInAppPayment later read. The internal-browser setting is
                                // passed so the view can choose how a browser payment opens.
                                getView().showPaymentOptions(netPackage, paymentResponse,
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
                        if (isViewAttached()) getView().hideLoading();
                    }
                }));
    }

    /**
     * Pays the order with the user's credit.
     */
    @Override
    public void payWithCredit(final NetPackage netPackage, final PaymentResponse paymentResponse) {
        getView().showLoading();
        // The identifier comes from the answer to orderPackage, so this call must follow a
        // successful order.
        getCompositeDisposable().add(getDataManager().confirmTopUp(paymentResponse.getData().getIdentifier())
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
                                // A new entry is built and checked against the stored ones, so the
                                // dialog can tell whether to offer adding it.
                                QuickAccess quickAccess = buildQuickAccess(netPackage);
                                getView().showSuccessDialog(netPackage, transactionResponse,
                                        getDataManager().hasQuickAccess(quickAccess), quickAccess);
                            } else {
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            // The second entry is the error code; "52001" (not enough credit)
                            // offers to increase the credit.
                            String[] errorBag = handleApiError(response, false);
                            // When the array holds only a message, an empty code is passed. The
                            // order and its answer go along so the dialog has what it needs to act
                            // on the same order.
                            getView().showFailureDialog(errorBag[0], errorBag.length > 1 ? errorBag[1] : "",
                                    netPackage, paymentResponse);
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
    public void requestInAppPayment(final NetPackage netPackage, PaymentResponse paymentResponse) {
        // The identifier is captured as final so the callback can pass it on. The view later
        // returns it, together with the token, to verifyInAppPayment.
        final String identifier = paymentResponse.getData().getIdentifier();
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
                                getView().openPaymentGateway(netPackage, identifier, authResponse);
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
    public void verifyInAppPayment(NetPackage netPackage, String identifier, AuthResponse authResponse) {
        // The order identifier is combined with the token from the gateway answer, and the browser
        // path shares the same outcome handling through showPaymentOutcome.
        showPaymentOutcome(netPackage,
                getDataManager().verifyCreditPayment(identifier, authResponse.getData().getToken()));
    }

    /**
     * After paying in the browser: the order identifier's transaction tells whether it was paid.
     */
    @Override
    public void checkBrowserPayment(String identifier, NetPackage netPackage) {
        // Unlike verifyInAppPayment, only the order identifier is needed here.
        showPaymentOutcome(netPackage, getDataManager().getTransactionStatus(identifier));
    }

    /**
     * The first transaction of the answer decides between the success and the failure dialog.
     */
    private void showPaymentOutcome(final NetPackage netPackage,
                                    Observable<Response<TransactionListResponse>> request) {
        // Loading is shown only here, after the caller has built the request. The scheduler
        // operators are applied to whichever Observable the caller passed in.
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
                            // generic error instead of either dialog.
                            if (listResponse != null && listResponse.getSuccess()
                                    && listResponse.getData().getTransactions().size() > 0) {
                                // Only the first record is inspected; any further transactions in
                                // the answer are ignored.
                                TransactionListResponse.TransactionRecord record =
                                        listResponse.getData().getTransactions().get(0);
                                // For example, if the first record's payment details report it as
                                // paid, the success dialog appears with the quick-access offer.
                                // Otherwise the failure dialog receives that record.
                                if (record.getPaymentDetails().isPayed()) {
                                    QuickAccess quickAccess = buildQuickAccess(netPackage);
                                    getView().showPaySuccess(netPackage,
                                            getDataManager().hasQuickAccess(quickAccess), quickAccess, record);
                                } else {
                                    getView().showPayFailure(netPackage, record);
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

    @Override
    public void addQuickAccess(QuickAccess quickAccess) {
        // -1 means the limit is reached, -2 that the entry is already stored, 0 that it was added.
        switch (getDataManager().addQuickAccess(quickAccess)) {
            // Return values other than these three show no message at all.
            case -1:
                getView().showErrorMessageRes(R.string.error_max_quick_access_reached);
                break;
            case -2:
                getView().showErrorMessageRes(R.string.quick_access_exist);
                break;
            case 0:
                getView().showSuccessMessageRes(R.string.quick_access_added);
                break;
        }
    }

    /**
     * This is shared by every request's onError. It hides loading itself because Rx does not call
     * onComplete after onError.
     */
    private void onRequestError() {
        if (!isViewAttached()) return;
        getView().hideLoading();
        // The view is asked whether the device is offline, which separates a network problem from
        // any other error. Either way the request is over.
        if (!getView().isNetworkConnected())
            getView().showNetworkError();
        else
            getView().showErrorMessageRes(R.string.api_default_error);
    }

    /**
     * A package as a quick-access entry (type 3): operator as name, package id as code, title as
     * url, number as icon, SIM type as label and price in rial as description.
     */
    private QuickAccess buildQuickAccess(NetPackage netPackage) {
        // A new entry is created on every call, and whether it matches a stored one is left to the
        // DataManager's hasQuickAccess and addQuickAccess.
        QuickAccess quickAccess = new QuickAccess(3);
        quickAccess.setBank(new QuickAccess.BankEntry(netPackage.getOperator(), netPackage.getPackageId(),
                netPackage.getTitle(), netPackage.getPhone(), netPackage.getSimType(), netPackage.getPrice()));
        return quickAccess;
    }
}
