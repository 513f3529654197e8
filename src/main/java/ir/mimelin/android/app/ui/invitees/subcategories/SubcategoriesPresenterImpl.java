/*
 * Fetches one page of invitees for a referral id and routes the reply to the attached view.
 * loadInvitees shows a loading indicator and subscribes. Its observer hides the indicator and then
 * does one of three things: it shows the page, hands a failed HTTP response to handleApiError, or
 * reports a network or generic error. Each callback checks isViewAttached first, so a reply that
 * arrives after the view detaches is dropped.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import retrofit2.Response;

/**
 * Loads the invitees of one referral id, page by page.
 */
public class SubcategoriesPresenterImpl<V extends SubcategoriesView>
        extends BasePresenter<V>
        implements SubcategoriesPresenter<V> {

    SubcategoriesPresenterImpl(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadInvitees(String id, final int page) {
        // Runs synchronously before the request starts, with no attached-view check.
        getView().showLoading();
        // The subscription is kept in the shared CompositeDisposable so it can be disposed with
        // the presenter's other subscriptions. The request runs on the io scheduler, and callbacks
        // arrive on the main thread.
        getCompositeDisposable().add(getDataManager()
                .getInvitees(id, page)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<InviteesResponse>>() {
                    @Override
                    public void onNext(Response<InviteesResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                InviteesResponse result = response.body();
                                // A 2xx reply whose body is missing, whose success flag is false
                                // or which carries no data shows nothing, though the indicator is
                                // still hidden. The page is echoed back unchanged, e.g.
                                // loadInvitees(id, 2) ends in showInvitees(info, 2).
                                if (result != null && result.getSuccess() && result.getData() != null) {
                                    getView().showInvitees(result.getData().getInfo(), page);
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
                            // Failures thrown by the request, rather than HTTP error statuses,
                            // arrive here. A missing connection gets the network error, and
                            // anything else gets the default API error text.
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the indicator again in case the stream completes without emitting.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(InviteesResponse.Invitee invitee) {
        getView().openInviteeDetail(invitee);
    }
}
