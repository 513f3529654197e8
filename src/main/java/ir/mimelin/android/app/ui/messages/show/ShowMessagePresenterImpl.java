/*
 * Presenter behind the message detail screen. loadMessage shows a spinner and subscribes to
 * DataManager.getMessage on the io scheduler, delivering results on the main thread and keeping
 * the subscription in the CompositeDisposable. A usable reply shows its first message, while an
 * empty or failed body shows a generic error. Replies outside 2xx go to the shared handler, and
 * transport errors become a network or generic error. Back just asks the view to close.
 */
package ir.mimelin.android.app.ui.messages.show;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.MessagesResponse;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import retrofit2.Response;

/**
 * Fetches one message through DataManager.getMessage; the server marks it read on that request.
 */
public class ShowMessagePresenterImpl<V extends ShowMessageView> extends BasePresenter<V>
        implements ShowMessagePresenter<V> {

    ShowMessagePresenterImpl(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadMessage(String id) {
        // Unlike the list presenter, no login check runs here. The request goes out for whatever
        // id was passed, including null.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getMessage(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<MessagesResponse>>() {
                    @Override
                    public void onNext(Response<MessagesResponse> response) {
                        // A reply after detach is ignored, including hideLoading.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            MessagesResponse messagesResponse = response.body();
                            // The answer is a list holding just the asked message.
                            if (messagesResponse != null && messagesResponse.getSuccess()
                                    && messagesResponse.getData().getMessages() != null
                                    && !messagesResponse.getData().getMessages().isEmpty()) {
                                // Only index 0 is shown, and any further entries are ignored. An
                                // empty list takes the error branch below.
                                getView().showMessage(messagesResponse.getData().getMessages().get(0));
                            } else {
                                // Passes a string resource id, while onError resolves the same
                                // string through Base.getContext().
                                getView().showErrorMessageRes(R.string.api_default_error);
                            }
                        } else {
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        // Offline gives the network error; otherwise the generic API error string
                        // is shown.
                        if (!getView().isNetworkConnected()) {
                            getView().showNetworkError();
                        } else {
                            getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void onBackClick() {
        // The view decides how to close; ShowMessageActivity finishes itself.
        getView().closeView();
    }
}
