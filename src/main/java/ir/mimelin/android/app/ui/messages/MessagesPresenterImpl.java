/*
 * Presenter behind the message list. loadMessages checks login, shows a spinner and subscribes to
 * DataManager.getMessages on the io scheduler, with results delivered on the main thread. The
 * subscription is kept in the shared CompositeDisposable. Each outcome ends the spinner and makes
 * one view call: the list, the empty state, the shared API error handling, a network error or a
 * generic error. A row tap is passed straight back to the view to open.
 */
package ir.mimelin.android.app.ui.messages;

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
 * Loads the user's messages through DataManager and hands them to the list.
 */
public class MessagesPresenterImpl<V extends MessagesView> extends BasePresenter<V>
        implements MessagesPresenter<V> {

    MessagesPresenterImpl(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadMessages() {
        // A logged-out user gets the login dialog instead of the list.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        // The spinner starts only after the login check, so the login-dialog path never leaves a
        // spinner on screen.
        getView().showLoading();
        // Adding to the composite lets its disposal cancel the request. observeOn puts the
        // callbacks on the main thread, where they touch views.
        getCompositeDisposable().add(getDataManager()
                .getMessages()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<MessagesResponse>>() {
                    @Override
                    public void onNext(Response<MessagesResponse> response) {
                        // A reply that arrives after detach is dropped entirely, including
                        // hideLoading, because there is no view to update.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        if (response.isSuccessful()) {
                            MessagesResponse messagesResponse = response.body();
                            // The list is shown only when every check passes: body present,
                            // success flag true, and list non-null and non-empty. Example: a 200
                            // reply with success true and zero messages goes to showEmptyState,
                            // and so does a 200 reply with success false.
                            if (messagesResponse != null && messagesResponse.getSuccess()
                                    && messagesResponse.getData().getMessages() != null
                                    && !messagesResponse.getData().getMessages().isEmpty()) {
                                getView().showMessages(messagesResponse.getData().getMessages());
                            } else {
                                getView().showEmptyState();
                            }
                        } else {
                            // Replies outside the 2xx range go to BasePresenter's shared handling,
                            // with no handling of their own here.
                            handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        // Connectivity is checked after the failure to choose the message: offline
                        // gives the network error, otherwise the generic API error string.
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
    public void onMessageClick(int position, MessagesResponse.Message message) {
        // No work is done here; position and message go back unchanged, so the view both marks the
        // row and opens the message.
        getView().openMessage(position, message);
    }
}
