/*
 * Fetches the user's referral ids with their invitee counts for InviteesView, and turns a tapped
 * referral into its id for openSubcategories. loadInvitees checks the login, shows loading and
 * runs the request on the io scheduler, delivering on the main thread. The observer is kept in the
 * shared CompositeDisposable, and every callback first checks that the view is still attached.
 */
package ir.mimelin.android.app.ui.invitees;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.InvitesResponse;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import retrofit2.Response;

/**
 * Loads the user's referral ids with their invitee counts.
 */
public class InviteesPresenterImpl<V extends InviteesView>
        extends BasePresenter<V>
        implements InviteesPresenter<V> {

    InviteesPresenterImpl(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadInvitees() {
        // Logged out: the spinner is stopped first, because a pull may have started it, and then
        // the login dialog shows.
        if (!getDataManager().isUserLoggedIn()) {
            getView().hideLoading();
            getView().showLoginDialog();
            return;
        }
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getInvitees()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<InvitesResponse>>() {
                    @Override
                    public void onNext(Response<InvitesResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                InvitesResponse result = response.body();
                                // A 2xx answer without a body, with success false or without data
                                // leaves the current list on screen unchanged.
                                if (result != null && result.getSuccess() && result.getData() != null) {
                                    getView().showInvitees(result.getData().getInvitees());
                                }
                            } else {
                                // Non-2xx statuses go to the base presenter's handleApiError.
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Offline gives the network error; online failures show
                            // api_default_error.
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            // Loading was already hidden in onNext, so this only repeats the hide.
                            getView().hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(InvitesResponse.ReferralInvitee invitee) {
        // Only the referId is passed on, and that is what opens the referral's invitees.
        getView().openSubcategories(invitee.getReferId());
    }
}
