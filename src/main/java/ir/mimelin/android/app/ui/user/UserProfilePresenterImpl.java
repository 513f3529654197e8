/*
 * Drives the profile screen. It reads and writes the stored User through DataManager and answers
 * the view's taps with navigation calls. verifyUser and deleteUserId run on the io scheduler and
 * deliver results on the main thread. Both requests are added to the shared CompositeDisposable
 * and report failures through onRequestError. The success callbacks touch nothing unless
 * isViewAttached holds, so a response that arrives after detachView is dropped, along with its
 * update of the stored user.
 */
package ir.mimelin.android.app.ui.user;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.update.info.VerifyResponse;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import retrofit2.Response;

/**
 * Loads the profile through verifyUser, keeps the stored copy in step and deletes referral ids.
 */
public class UserProfilePresenterImpl<V extends UserProfileView>
        extends BasePresenter<V>
        implements UserProfilePresenter<V> {

    UserProfilePresenterImpl(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadUser() {
        // A logged-out user gets the login dialog, and no request is sent.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        User stored = getDataManager().getUser();
        if (stored != null) {
            // When nothing is stored, the screen keeps its current content until verifyUser
            // returns.
            showUser(stored);
        }
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .verifyUser()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<VerifyResponse>>() {
                    @Override
                    public void onNext(Response<VerifyResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                VerifyResponse result = response.body();
                                // All three conditions must hold. A 2xx reply whose success flag
                                // is false, or that has no data, leaves both the stored user and
                                // the screen unchanged, and only hideLoading runs.
                                if (result != null && result.getSuccess() && result.getData() != null) {
                                    getDataManager().setUser(result.getData());
                                    showUser(result.getData());
                                }
                            } else {
                                // Non-2xx replies are passed to BasePresenter's handleApiError.
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only transport failures land here, because Retrofit delivers HTTP error
                        // codes inside the Response that onNext receives.
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    /**
     * Needs an attached view and a non-null user. The ids list goes to the adapter, which copies
     * its entries.
     */
    private void showUser(User user) {
        getView().showName(user.getName());
        getView().showIds(user.getIds());
    }

    /**
     * Connectivity picks the message: when offline the network error is shown, otherwise the
     * generic api_default_error text.
     */
    private void onRequestError() {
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
    public void onEditNameClick() {
        User user = getDataManager().getUser();
        // With no stored user, the edit screen opens with an empty name.
        getView().openEditName(user != null ? user.getName() : "");
    }

    @Override
    public void onAddIdClick() {
        getView().openAddUserId();
    }

    @Override
    public void onDeletedIdsClick() {
        getView().openDeletedIds();
    }

    @Override
    public void onDeleteClick(String id, int position) {
        getView().showDeleteConfirm(id, position);
    }

    @Override
    public void deleteUserId(final String id, final int position) {
        // Loading is shown before subscribing, so it covers the whole request.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .deleteUserId(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse result = response.body();
                                // A 2xx body whose success flag is false shows nothing to the
                                // user; only hideLoading runs.
                                if (result != null && result.getSuccess()) {
                                    // The stored profile drops the id too, so other screens
                                    // reading it agree with the server.
                                    User user = getDataManager().getUser();
                                    if (user != null) {
                                        // Removes by value and drops only the first equal entry.
                                        // For ids [a, b, a], removing a leaves [b, a].
                                        user.getIds().remove(id);
                                        getDataManager().setUser(user);
                                    }
                                    getView().showSuccessMessage(result.getInfo());
                                    // The adapter row is removed by the position captured at tap
                                    // time, not by looking up the id.
                                    getView().onIdDeleted(position);
                                }
                            } else {
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError();
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void onNameUpdated(String name) {
        // When no user is stored, the new name is still shown but is not saved anywhere.
        User user = getDataManager().getUser();
        if (user != null) {
            user.setName(name);
            getDataManager().setUser(user);
        }
        // Called even when name is null; showName then shows the no_name text.
        getView().showName(name);
    }
}
