/*
 * Presenter for the sheba list. It loads and deletes IBANs through DataManager using RxJava,
 * running each request on the io scheduler and delivering results on the main thread. Other
 * actions (copy, add, edit, help, row options) are forwarded straight to the view. Each
 * subscription is added to the shared CompositeDisposable, and every asynchronous callback checks
 * isViewAttached before it touches the view. A successful delete also removes the IBAN from the
 * stored user before the view drops the row.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.model.user.IbansResponse;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import retrofit2.Response;

public class ShebaPresenter<V extends ShebaMvpView> extends BasePresenter<V> implements ShebaMvpPresenter<V> {

    /**
     * Package-private, so instances come from ShebaPresenter_Factory rather than from screens
     * directly.
     */
    ShebaPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadShebaList() {
        fetchShebaList();
    }

    /**
     * Loads the user's IBANs from the server; asks the user to log in first when needed.
     */
    private void fetchShebaList() {
        // No request is made for a logged-out user; the view hides loading and shows the login
        // dialog instead.
        if (!getDataManager().isUserLoggedIn()) {
            getView().hideLoading();
            getView().showLoginDialog();
            return;
        }
        getView().showLoading();
        // The subscription is kept in the CompositeDisposable so it can be disposed together with
        // the presenter's other requests.
        getCompositeDisposable().add(getDataManager()
                .getIbanList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<IbansResponse>>() {
                    @Override
                    public void onNext(Response<IbansResponse> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are split in two: no connection shows the network error, and
                        // any other error shows the default API error text.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    // A successful HTTP reply with a null body or a false success flag only hides
                    // loading and shows no list. A non-2xx reply goes to handleApiError.
                    public void handleResponse(Response<IbansResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                IbansResponse result = response.body();
                                if (result != null && result.getSuccess()) {
                                    getView().showShebaList(result.getData().getIbans());
                                }
                            } else {
                                handleApiError(response, true);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(int position) {
        // The fragment has already filtered out the last row before this call.
        getView().showItemOptions(position);
    }

    @Override
    public void copySheba(String sheba) {
        // The message depends only on whether the view reports that the copy succeeded.
        if (getView().copyToClipboard(sheba)){
            getView().showSuccessMessage(Base.getInstance().getString(R.string.copied));
        }else {
            getView().showErrorMessage(Base.getInstance().getString(R.string.can_not_copy));
        }
    }

    @Override
    public void updateFullname(String fullname) {
        // Read-modify-write on the stored user, so only the name changes and the rest of the saved
        // user is written back unchanged.
        User user = getDataManager().getUser();
        user.setName(fullname);
        getDataManager().setUser(user);
    }

    @Override
    public void onAddClick() {
        getView().openAddSheba();
    }

    @Override
    public void openEditSheba(int position, Iban iban) {
        getView().openEditSheba(position, iban);
    }

    @Override
    public void deleteSheba(final int position, final String sheba) {
        getView().showLoading();
        // The IBAN is normalized with PhoneUtils.normalize for the request. The raw string
        // is kept for updating the stored user.
        getCompositeDisposable().add(getDataManager()
                .deleteIban(PhoneUtils.normalize(sheba))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    // Three outcomes: success updates storage and the list, a server refusal shows
                    // the server's info text, and a null body shows a generic error.
                    public void handleResponse(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse result = response.body();
                                if (result != null && result.getSuccess()) {
                                    User user = getDataManager().getUser();
                                    // Only the first stored IBAN that equals the raw string is
                                    // removed. The break ends the for-each loop right after the
                                    // removal, because continuing to iterate after removing from
                                    // the list would throw ConcurrentModificationException.
                                    for (Iban iban : user.getIbans()) {
                                        if (iban.getIban().equals(sheba)) {
                                            user.getIbans().remove(iban);
                                            break;
                                        }
                                    }
                                    getDataManager().setUser(user);
                                    // The view removes the row by position, not by value, so it
                                    // relies on the list order being unchanged since the delete
                                    // was requested.
                                    getView().onShebaDeleted(position);
                                } else if (result != null) {
                                    getView().showErrorMessage(result.getInfo());
                                } else {
                                    getView().showErrorMessage(Base.getInstance().getString(R.string.some_error));
                                }
                            } else {
                                handleApiError(response, true);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onHelpClick() {
        // Opens the help page through the view, in the browser the settings choose.
        getView().openUrl("https://help.example/sheba", getDataManager().getSettings().isInternalBrowser());
    }
}
