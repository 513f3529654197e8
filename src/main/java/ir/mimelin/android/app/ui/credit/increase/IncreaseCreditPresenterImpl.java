/*
 * Runs the server side of the credit top-up for IncreaseCreditView. requestPaymentOptions gets a
 * payment for an amount and hands it to the view's prompt. From there the URL route ends in
 * checkTransactionStatus, while the in-app route goes through requestOrder and then verifyPayment.
 * Both final calls read only the first transaction returned and turn it into a success or failure
 * dialog. Each server call first checks the login state and shows the login dialog when the user
 * is logged out.
 */
package ir.mimelin.android.app.ui.credit.increase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Each server call shows loading, runs on the io scheduler, returns results on the main thread,
 * and ignores results once the view is detached.
 */
public class IncreaseCreditPresenterImpl<V extends IncreaseCreditView> extends BasePresenter<V> implements IncreaseCreditPresenter<V> {

    @Inject
    IncreaseCreditPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates; the attach rules live in BasePresenter.
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void handleQuickAccess(QuickAccess entity) {
        // A quick-access entity starts the payment request at once using its stored price. The
        // amount list is shown in both cases.
        if (entity != null) {
            requestPaymentOptions(entity.getPrice().getValue());
        }
        getView().showCreditList(buildCreditList());
    }

    /**
     * Five fixed amounts, with only the first (100) enabled. The view uses index 0 as the default
     * amount, so this order sets what an empty field shows.
     */
    private ArrayList<Quota> buildCreditList() {
        ArrayList<Quota> creditList = new ArrayList<>();
        creditList.add(new Quota(100, true));
        creditList.add(new Quota(50, false));
        creditList.add(new Quota(20, false));
        creditList.add(new Quota(10, false));
        creditList.add(new Quota(5, false));
        return creditList;
    }

    @Override
    public void requestPaymentOptions(final String amount) {
        // A logged-out user gets the login dialog, and no request is sent.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
        } else {
            getView().showLoading();
            // The server gets the normalized amount, while the view's prompt is later given the
            // original string.
            getCompositeDisposable().add(getDataManager().increaseCredit(PhoneUtils.normalize(amount))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<PaymentResponse>>() {
                        @Override
                        public void onNext(Response<PaymentResponse> response) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                PaymentResponse paymentResponse = response.body();
                                // A successful HTTP status with a missing body or a false
                                // getSuccess still shows the default error.
                                if (paymentResponse != null && paymentResponse.getSuccess()) {
                                    // Whether to use the payment-URL route comes from the stored
                                    // settings (internal browser), not from this response.
                                    getView().showPaymentPrompt(amount, paymentResponse, getDataManager().getSettings().isInternalBrowser());
                                } else {
                                    getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                                }
                            } else {
                                // Passes true here, as checkTransactionStatus and requestOrder do;
                                // verifyPayment passes false.
                                handleApiError(response, true);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            // A lost connection shows the network error; any other failure shows
                            // the default API error.
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Loading is hidden here as well, in case the stream completes without
                            // emitting.
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void checkTransactionStatus(String key) {
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
        } else {
            getView().showLoading();
            // Used for the payment-URL route; key is the identifier the view stored before opening
            // the URL.
            getCompositeDisposable().add(getDataManager().getTransactionStatus(key)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<TransactionListResponse>>() {
                        @Override
                        public void onNext(Response<TransactionListResponse> response) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                TransactionListResponse result = response.body();
                                // A null body, a false success flag or an empty transaction list
                                // only hides loading, and no dialog appears.
                                if (result != null && result.getSuccess()) {
                                    if (result.getData().getTransactions().size() > 0) {
                                        // Only the first transaction is checked; its payment
                                        // details choose the success or failure dialog.
                                        if (result.getData().getTransactions().get(0).getPaymentDetails().isPayed()) {
                                            // The entity is built from the paid credit amount so
                                            // the success dialog can offer to save it.
                                            // hasQuickAccess decides whether that offer is hidden.
                                            QuickAccess entity = new QuickAccess(4, new QuickAccess.PriceInfo(result.getData().getTransactions().get(0).getCreditAmount()));
                                            getView().showSuccessDialog(result.getData().getTransactions().get(0), getDataManager().hasQuickAccess(entity), entity);
                                        } else {
                                            getView().showFailedDialog(result.getData().getTransactions().get(0));
                                        }
                                    }
                                }
                            } else {
                                handleApiError(response, true);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void addQuickAccess(QuickAccess entity) {
        // Result codes: -2 means the entry already exists, -1 means the limit is reached, and 0
        // means it was added. Any other value shows no message.
        switch (getDataManager().addQuickAccess(entity)) {
            case -2:
                getView().showWarningMessageRes(R.string.quick_access_exist);
                break;
            case -1:
                getView().showErrorMessageRes(R.string.error_max_quick_access_reached);
                break;
            case 0:
                getView().showSuccessMessageRes(R.string.quick_access_added);
                break;
        }
    }

    @Override
    public void requestOrder(String amount, PaymentResponse response) {
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
        } else {
            getView().showLoading();
            // The order is requested with the identifier from the payment-options response, not with
            // the amount.
            getCompositeDisposable().add(getDataManager().getPaymentOrder(response.getData().getIdentifier())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<AuthResponse>>() {
                        @Override
                        public void onNext(Response<AuthResponse> result) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (result.isSuccessful()) {
                                AuthResponse orderResponse = result.body();
                                // A null body or a false success flag only hides loading, so the
                                // gateway is never started.
                                if (orderResponse != null && orderResponse.getSuccess()) {
                                    getView().startPayment(amount, response, orderResponse);
                                }
                            } else {
                                handleApiError(result, true);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            // The trace is printed before the attachment check, so it is logged
                            // even after the view has detached.
                            error.printStackTrace();
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void verifyPayment(String key, AuthResponse orderResponse) {
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
        } else {
            getView().showLoading();
            getCompositeDisposable().add(getDataManager().verifyCreditPayment(key, orderResponse.getData().getToken())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<TransactionListResponse>>() {
                        @Override
                        public void onNext(Response<TransactionListResponse> response) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                TransactionListResponse result = response.body();
                                if (result != null && result.getSuccess()) {
                                    if (result.getData().getTransactions().size() > 0) {
                                        if (result.getData().getTransactions().get(0).getPaymentDetails().isPayed()) {
                                            QuickAccess entity = new QuickAccess(4, new QuickAccess.PriceInfo(result.getData().getTransactions().get(0).getCreditAmount()));
                                            getView().showSuccessDialog(result.getData().getTransactions().get(0), getDataManager().hasQuickAccess(entity), entity);
                                        } else {
                                            getView().showFailedDialog(result.getData().getTransactions().get(0));
                                        }
                                    }
                                }
                            } else {
                                // Unlike the other calls, this one passes false for its error
                                // handling.
                                handleApiError(response, false);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!isViewAttached()) return;
                            getView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void onCloseClicked() {
        getView().goBack();
    }

}
