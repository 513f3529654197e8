/*
 * Handles the sign-up screen's actions. signUp normalizes the form, posts it through the data
 * manager on the io scheduler and reports the result on the main thread, opening phone
 * verification on success. Back closes the screen, and the terms action opens the terms page in
 * the browser chosen by the settings. The request's subscription is added to the shared composite
 * disposable, and each callback checks that a view is still attached before using it.
 */
package ir.mimelin.android.app.ui.signup;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.update.info.RegistrationRequests;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import retrofit2.Response;

public class SignUpPresenterImpl<V extends SignUpView> extends BasePresenter<V>
        implements SignUpPresenter<V> {

    SignUpPresenterImpl(DataManager dataManager,
                        SchedulerProvider schedulerProvider,
                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }


    /**
     * The view is used here without an attached check, so this must only be called while a view is
     * attached.
     */
    @Override
    public void signUp(String phone, String password, String referrer) {
        RegistrationRequests.RegisterForm form = new RegistrationRequests.RegisterForm(
                PhoneUtils.normalize(phone),
                PhoneUtils.normalize(password),
                PhoneUtils.normalize(referrer));

        // Loading is shown before subscribing; onNext, onError and onComplete each hide it again
        // when a view is attached.
        getView().showLoading();
        getView().hideKeyboard();

        getCompositeDisposable().add(getDataManager().register(form.toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {

                                CommonResponse body = response.body();
                                getView().showWarningMessage(body.getInfo());
                                // Verification receives the phone and password as passed in, not
                                // the normalized values sent to the server.
                                getView().openVerifyPhone(phone, password);
                            } else {
                                // HTTP responses that are not successful go to the shared API
                                // error handler, not to onError.
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Connectivity decides the message: with no network the user sees the
                            // network error, and any other failure shows the generic API error
                            // text.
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
                            getView().hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void onTermsClicked() {
        // Whether to use the internal browser is read from the stored settings on each tap.
        getView().openUrl("https://app.example/terms", getDataManager().getSettings().isInternalBrowser());
    }

    @Override
    public void onBackClicked() {
        getView().closeSignUp();
    }
}
