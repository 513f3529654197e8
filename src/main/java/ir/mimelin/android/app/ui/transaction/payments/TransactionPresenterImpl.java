/*
 * Fetches transaction pages through the DataManager and pushes results, loading state and errors
 * back to the attached view. loadTransactions builds a filter map from the view's type, runs the
 * request on the IO scheduler, delivers it on the main thread and adds the subscription to the
 * shared CompositeDisposable. Each callback checks isViewAttached first. Item taps go straight
 * back to the view's showDetail, and quick-access saves turn the DataManager result code into a
 * message.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.Logger;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class TransactionPresenterImpl<V extends TransactionView> extends BasePresenter<V> implements TransactionPresenter<V> {
    TransactionPresenterImpl(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadTransactions(int page) {
        // A logged-out user gets the login dialog and no request is sent. A call made while the
        // view reports loading is dropped together with its page index.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
        } else {
            if (getView().isLoading()) {
                Logger.log("Loading data please wait");
                return;
            }
            getView().showLoading();
            Map<String, Boolean> filter = getFilters(getView().getType());
            getCompositeDisposable().add(getDataManager()
                    .getTransactions(filter, page)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())

                    .subscribeWith(new DisposableObserver<Response<TransactionListResponse>>() {
                        @Override
                        public void onNext(Response<TransactionListResponse> response) {
                            handleResponse(response);
                        }

                        public void handleResponse(Response<TransactionListResponse> response) {
                            if (isViewAttached()) {
                                // Loading is hidden before rows are added, so the fragment still
                                // sees its old list size when choosing between spinner and flag.
                                // An HTTP success whose body is null or not marked successful
                                // shows nothing further, and HTTP errors go to handleApiError.
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    TransactionListResponse result = response.body();
                                    if (result != null && result.getSuccess()) {
                                        getView().showTransactions(result.getData().getTransactions());
                                    }
                                } else {
                                    handleApiError(response, true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                // A failure while offline shows the network error; any other
                                // failure shows a generic message from the app resources.
                                if (!getView().isNetworkConnected()) {
                                    getView().showNetworkError();
                                } else {
                                    getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                                }
                            }

                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached())
                                getView().hideLoading();
                        }
                    }));
        }
    }

    /**
     * Maps the view type to query flags. Type 1 asks for successful mobile internet and top-up
     * records, type 2 for successful add-credit, withdrawal and bill records, and type 3 sets only
     * successOnly to false. Any other type gives an empty map.
     */
    private Map<String, Boolean> getFilters(int viewType) {
        Map<String, Boolean> map = new HashMap<>();
        switch (viewType) {
            case 1: //Net and charge
                map.put("successOnly", true);
                map.put("mobileinternet", true);
                map.put("topup", true);
                break;
            case 2: // Payment and credit
                map.put("addcredit", true);
                map.put("withdrawal", true);
                map.put("successOnly", true);
                map.put("bill", true);
                break;
            case 3: // All
                map.put("successOnly", false);
                break;

        }
        return map;
    }

    @Override
    public void onItemClick(int position) {
        getView().showDetail(position);
    }

    @Override
    public void addToQuickAccess(QuickAccess quickAccess) {
        // Only the results -2, -1 and 0 produce a message (exists, max reached, added); any other
        // return value is silent.
        int result = getDataManager().addQuickAccess(quickAccess);
        switch (result) {
            case -2:
                getView().showWarningMessageRes(R.string.quick_access_exist);
                break;
            case -1:
                getView().showErrorMessageRes(R.string.error_max_quick_access_reached);
                break;
            case 0:
                getView().showWarningMessageRes(R.string.quick_access_added);
                break;
        }
    }
}
