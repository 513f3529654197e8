/*
 * Sends the reagent value to the server and, on a successful reply, stores it locally and hands it
 * back to the view. The request runs on the io scheduler and its result is observed on the main
 * thread. The subscription is kept in the shared CompositeDisposable. Each callback checks
 * isViewAttached first, so replies that arrive after the screen detaches change nothing.
 */
package ir.mimelin.android.app.ui.setting.reagent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import retrofit2.Response;

public class SetReagentPresenterImpl<V extends SetReagentView> extends BasePresenter<V> implements SetReagentPresenter<V> {

    SetReagentPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void saveReagent(String reagent) {
        // A logged-out user gets the login dialog, and no request is sent.
        if (!getDataManager().isUserLoggedIn())
            getView().showLoginDialog();
        else {
            getView().showLoading();
            getCompositeDisposable().add(getDataManager().setReagentApiCall(reagent)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                        @Override
                        public void onNext(Response<CommonResponse> response) {
                            // Loading is hidden before the body is checked, so it clears on every
                            // reply that reaches this point.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.isSuccessful()) {
                                    CommonResponse responseData = response.body();
                                    // A successful HTTP reply whose body reports failure only
                                    // hides the loading indicator. Nothing is saved and the screen
                                    // stays open.
                                    if (responseData.getSuccess()) {
                                        getDataManager().setReagent(reagent);
                                        getView().showWarningMessage(responseData.getInfo());
                                        getView().onReagentSaved(reagent);
                                    }
                                } else
                                    handleApiError(response, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                // Transport failures are split in two: without a network the
                                // network error is shown, otherwise a generic API error message.
                                if (!getView().isNetworkConnected())
                                    getView().showNetworkError();
                                else
                                    getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Loading is hidden again here so that a stream completing without
                            // onNext does not leave it showing.
                            if (isViewAttached())
                                getView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void cancel() {
        getView().closeView();
    }
}
