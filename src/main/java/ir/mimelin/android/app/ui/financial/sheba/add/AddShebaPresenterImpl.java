/*
 * Sends a new or edited IBAN to the server and reports the outcome to the add/edit screen. Each
 * action checks the login, shows loading, runs the request on the io scheduler and delivers its
 * result on the main thread. The subscription goes into the shared CompositeDisposable. On success
 * the stored User is changed and the view is told, which closes the screen. A 2xx answer that is
 * not a success goes to showFailure, a non-2xx status goes to handleApiError, and a thrown error
 * goes to showError.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.user.Iban;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import retrofit2.Response;

/**
 * Saves a new IBAN or edits a saved one on the server. On success the stored user is updated too,
 * so screens that read its IBANs (withdrawal) see the change before the next profile load.
 */
public class AddShebaPresenterImpl<V extends AddShebaView> extends BasePresenter<V> implements AddShebaPresenter<V> {

    /**
     * Package-private, so instances come from AddShebaPresenterImpl_Factory.
     */
    AddShebaPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to the base presenter.
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void addSheba(final String iban, final String fname, final String lname, final String bank) {
        // Without a login no request is made.
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        // Balanced by hideLoading in onNext, onComplete or showError; on success it runs twice,
        // which only repeats the hide.
        getView().showLoading();
        // Keeping the subscription in the CompositeDisposable lets the base presenter dispose it.
        // observeOn makes every view call below run on the main thread.
        getCompositeDisposable().add(getDataManager()
                .addIban(iban, fname, lname, bank)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        // A response that arrives after detach is dropped completely, including
                        // the update to the stored user.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse result = response.body();
                                // A 2xx answer with a null body, or with success false, goes to
                                // showFailure and the screen stays open.
                                if (result != null && result.getSuccess()) {
                                    User user = getDataManager().getUser();
                                    if (user != null) {
                                        // Only the locally stored list changes. When no user is
                                        // stored, the server still keeps the IBAN and the view is
                                        // still told.
                                        user.getIbans().add(new Iban(iban, fname, lname, bank));
                                        getDataManager().setUser(user);
                                    }
                                    getView().showSuccessMessage(result.getInfo());
                                    // The message is shown before onShebaAdded finishes the
                                    // activity.
                                    getView().onShebaAdded(iban, bank, fname, lname);
                                } else {
                                    showFailure(result);
                                }
                            } else {
                                // Non-2xx statuses go to the base presenter's handleApiError.
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava does not call onComplete after onError, so loading is hidden
                        // inside showError.
                        showError();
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
    public void updateSheba(final int position, final String iban, final String fname, final String lname, final String bank) {
        if (!getDataManager().isUserLoggedIn()) {
            getView().showLoginDialog();
            return;
        }
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateIban(iban, fname, lname, bank)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse result = response.body();
                                if (result != null && result.getSuccess()) {
                                    // Built from the submitted values, so the Iban returned to the
                                    // view is what was sent, not a copy from the server.
                                    Iban edited = new Iban(iban, fname, lname, bank);
                                    User user = getDataManager().getUser();
                                    if (user != null) {
                                        // Matches on the IBAN text and copies names and bank.
                                        user.updateIban(edited);
                                        getDataManager().setUser(user);
                                    }
                                    getView().showSuccessMessage(result.getInfo());
                                    // position is the value the activity read from its intent,
                                    // returned unchanged so the caller can replace that row.
                                    getView().onShebaUpdated(edited, position);
                                } else {
                                    showFailure(result);
                                }
                            } else {
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError();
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
     * A 2xx answer that is not a success: the server's text when there is a body, the generic
     * error otherwise. The screen stays open.
     */
    private void showFailure(CommonResponse result) {
        if (result != null && result.getInfo() != null) {
            getView().showErrorMessage(result.getInfo());
        } else {
            getView().showErrorMessage(Base.getInstance().getString(R.string.api_default_error));
        }
    }

    /**
     * Offline gives the network error, and online failures give api_default_error. It checks
     * attachment itself because an error can arrive after detach.
     */
    private void showError() {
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
    public void onCloseClicked() {
        // Makes no request; the view ends the screen without a result.
        getView().cancel();
    }
}
