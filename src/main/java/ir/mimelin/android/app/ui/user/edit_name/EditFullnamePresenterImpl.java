/*
 * Sends the edited full name as a profile update through the DataManager, running the call on the
 * io scheduler and reporting to the view on the main thread. A successful response whose body
 * reports success shows its info message and hands the same name back to the view. HTTP errors go
 * to handleApiError, and thrown errors show a network or default error. Closing goes straight to
 * the view.
 */
package ir.mimelin.android.app.ui.user.edit_name;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class EditFullnamePresenterImpl<V extends EditFullnameView>
        extends BasePresenter<V>
        implements EditFullnamePresenter<V> {

    EditFullnamePresenterImpl(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void submitFullname(String fullname) {
        getView().showLoading();

        // The update is sent as a key-value map with the name under the "name" key, and no other
        // field is included.
        Map<String, String> data = new HashMap<>();
        data.put("name", fullname);

        // Registered in the constructor's CompositeDisposable so the request can be disposed with
        // the presenter's other subscriptions.
        getCompositeDisposable().add(getDataManager()
                .updateProfile(data)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Callbacks check isViewAttached because the request can end after the
                        // activity has called detachView in onDestroy.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the indicator for a stream that completes with no response
                        // emitted.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    public void handleResponse(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse commonResponse = response.body();

                                // With a false success flag the indicator is hidden, but no
                                // message or result is shown and the screen stays open.
                                if (commonResponse.getSuccess()) {
                                    getView().showSuccessMessage(commonResponse.getInfo());
                                    // The name returned is the text that was submitted, not a
                                    // value read back from the response.
                                    getView().onFullnameUpdated(fullname);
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
}
