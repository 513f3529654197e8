/*
 * Normalizes the entered id with PhoneUtils and sends it through the DataManager on the io
 * scheduler, then delivers the outcome to the attached view on the main thread. A response whose
 * body reports success shows its info message and passes the normalized id to onUserIdAdded. An
 * HTTP error goes to handleApiError, and a thrown error shows either the network error or a
 * default message. Close and explain clicks go straight to the view.
 */
package ir.mimelin.android.app.ui.user.add_userid;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import retrofit2.Response;

public class AddUserIdPresenterImpl<V extends AddUserIdView>
        extends BasePresenter<V>
        implements AddUserIdPresenter<V> {

    AddUserIdPresenterImpl(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void submitUserId(String username) {
        getView().showLoading();
        // The normalized value, not the raw input, is both sent and later returned to the view, so
        // the activity's result can differ from what was typed.
        String userId = PhoneUtils.normalize(username);

        // The subscription is added to the CompositeDisposable given to the constructor, so it can
        // be disposed along with the presenter's other work.
        getCompositeDisposable().add(getDataManager()
                .addUserId(userId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have been detached in onDestroy before the request ends, so
                        // each callback checks isViewAttached before touching it.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if(!getView().isNetworkConnected()){
                                getView().showNetworkError();
                            }else{
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the indicator again for a stream that completes without emitting a
                        // response.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    public void handleResponse(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse commonResponse = response.body();

                                // Only a true success flag triggers the message and the result;
                                // otherwise the indicator is hidden and the screen stays open.
                                if (commonResponse.getSuccess()) {
                                    getView().showSuccessMessage(commonResponse.getInfo());
                                    getView().onUserIdAdded(userId);
                                }
                            } else {
                                handleApiError(response, true);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onCloseClicked() {
        getView().cancel();
    }

    @Override
    public void onExplainClicked() {
        getView().openUrl("https://service.example/id",getDataManager().getSettings().isInternalBrowser());
    }
}
