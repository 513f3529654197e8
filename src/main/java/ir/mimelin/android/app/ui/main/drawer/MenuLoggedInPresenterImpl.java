/*
 * Drives the logged-in drawer menu: refresh either puts the view in login mode or, for a logged-in
 * user, verifies the user with the server and fills the invitee and unread-message counters. The
 * request runs on the io scheduler and its callbacks on the main thread, each first checking the
 * view is still attached. Failures set both invitee counters to -1; a verification reply without
 * success logs out and returns to the splash screen.
 */
package ir.mimelin.android.app.ui.main.drawer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.VerifyResponse;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import retrofit2.Response;

public class MenuLoggedInPresenterImpl<V extends MenuLoggedInView> extends BasePresenter<V>
        implements MenuLoggedInPresenter<V> {

    /**
     * Package-private, so only code in this package can build it; the dependencies go to
     * BasePresenter and are read back through its getters.
     */
    MenuLoggedInPresenterImpl(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    /**
     * A user who is not logged in gets login mode (the logged-in items hidden); a logged-in user
     * gets fresh counters.
     */
    public void checkLoginState() {
        if (!getDataManager().isUserLoggedIn())
            getView().showLoginMode();

        if (getDataManager().isUserLoggedIn())
            fetchDrawerInfo();
    }

    @Override
    public void fetchDrawerInfo() {
        // Does nothing when logged out, so only refresh switches the view to login mode.
        if (getDataManager().isUserLoggedIn()) {
            // Every outcome but a failed verification later sets both invitee counts.
            getView().showAllInviteesLoading();
            getView().showInviteesLoading();
            getCompositeDisposable().add(getDataManager()
                    .verifyUser()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<VerifyResponse>>() {
                        @Override
                        public void onNext(Response<VerifyResponse> response) {
                            // A reply arriving after the view detached is dropped without touching
                            // it.
                            if (isViewAttached()) {
                                if (response.isSuccessful()) {
                                    VerifyResponse verifyResponse = response.body();
                                    // A valid body stores the user, then fills counters from its
                                    // data; invitees all=12 and direct=5 show 12 and 5.
                                    if (verifyResponse != null && verifyResponse.getSuccess()) {
                                        getDataManager().setUser(verifyResponse.getData());
                                        getView().setAllInviteesCount(verifyResponse.getData().getInvitees().getAll());
                                        getView().setInviteesCount(verifyResponse.getData().getInvitees().getDirect());
                                        getView().setUnreadMessageCount(verifyResponse.getData().getMessages().getUnread());
                                    } else {
                                        // A successful HTTP reply whose body is missing or
                                        // unsuccessful means the session is invalid: message
                                        // first, then logout, then splash.
                                        getView().showErrorMessage(Base.getContext().getString(R.string.you_must_login));
                                        logout();
                                        getView().navigateToSplash();
                                    }
                                } else {
                                    // On an HTTP error, both invitee counters show -1
                                    // before the error is handled.
                                    getView().setAllInviteesCount(-1);
                                    getView().setInviteesCount(-1);
                                    handleApiError(response, true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (isViewAttached()) {
                                getView().setAllInviteesCount(-1);
                                getView().setInviteesCount(-1);
                                // Thrown errors are split by connectivity: offline shows the
                                // network error, otherwise the generic API error.
                                if (!getView().isNetworkConnected()) {
                                    getView().showNetworkError();
                                } else {
                                    getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    })
            );
        }
    }

    @Override
    public void refresh() {
        // Unlike fetchDrawerInfo, this also handles the logged-out case.
        checkLoginState();
    }

}
