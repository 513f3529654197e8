/*
 * Loads credit by verifying the user through the data manager on the io scheduler and delivering
 * the result on the main thread. It stores the returned user and sends the formatted amounts to
 * the view. The click handlers map straight to view navigation, except request credit, which
 * checks the stored IBANs. The subscription goes into the shared composite disposable, and each
 * callback checks isViewAttached because the view may detach before the request returns.
 */
package ir.mimelin.android.app.ui.credit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.VerifyResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import retrofit2.Response;

public class CreditPresenterImpl<V extends CreditView> extends BasePresenter<V> implements CreditPresenter<V> {

    CreditPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Does nothing; loading is started from the fragment's onResume instead.
     */
    @Override
    public void onViewReady() {

    }

    @Override
    public void loadCredit() {
        // When the user is not logged in, the view is asked for a login dialog and no request is
        // made.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
        } else if (isViewAttached()) {
            getView().showLoading();
            getCompositeDisposable().add(getDataManager().verifyUser()
                    .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<VerifyResponse>>() {
                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                // Connectivity decides between the network error and the generic
                                // API error text.
                                if (!getView().isNetworkConnected()) {
                                    getView().showNetworkError();
                                } else {
                                    getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onNext(Response<VerifyResponse> response) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    VerifyResponse verify = response.body();
                                    // An empty body or a false success flag is treated as a lost
                                    // login, leading to a message, a logout and a return to
                                    // splash.
                                    if (verify != null && verify.getSuccess()) {
                                        getDataManager().setUser(verify.getData());
                                        // Amount strings are parsed as int and divided by 10 with
                                        // integer division before formatting, for example "12345"
                                        // gives 1234. A non-numeric string makes parseInt throw
                                        // NumberFormatException.
                                        getView().showCredit(PhoneUtils.formatPrice(Integer.parseInt(verify.getData().getCredit().getCurrent()) / 10));
                                        getView().showTotalCredit(PhoneUtils.formatPrice(Integer.parseInt(verify.getData().getCredit().getAllTime()) / 10));
                                    } else {
                                        getView().showErrorMessage(Base.getInstance().getString(R.string.you_must_login));
                                        logout();
                                        getView().navigateToSplash();
                                    }
                                } else {
                                    // Non-successful HTTP responses go to the base presenter's
                                    // handleApiError.
                                    handleApiError(response, true);
                                }
                            }
                        }

                    }));
        }
    }

    @Override
    public void handleIncreaseClick() {
      getView().openIncreaseCredit();
    }

    @Override
    public void handleRequestCredit() {
        // At least one saved IBAN on the stored user opens withdrawal; with none, the bottom sheet
        // offers to add one.
        if (getDataManager().getUser().getIbans().size() > 0)
            getView().openWithdrawal();
        else
            getView().showBottomSheet();
    }

    @Override
    public void handleAddSheba() {
        getView().openAddSheba();
    }
}
