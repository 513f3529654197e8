/*
 * Runs the verify screen's network calls. verify posts the phone and code. On success it either
 * logs in with the sign-up password or sends the view to login. resendCode asks for a fresh code,
 * and back simply closes the screen. Every request runs on the io scheduler and delivers on the
 * main thread. Each subscription is added to the CompositeDisposable passed to the constructor.
 * Every path that reaches an attached view pairs showLoading with hideLoading.
 */
package ir.mimelin.android.app.ui.login.verify;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.update.info.LoginRequests;
import ir.mimelin.android.app.model.update.info.LoginResponse;
import ir.mimelin.android.app.model.update.info.RegistrationRequests;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Verify-screen presenter. It sends the SMS code of the sign-up for the phone, or asks for a new
 * code; each request reports back only while a view is attached.
 */
public class VerifyPhonePresenter<V extends VerifyView> extends BasePresenter<V> {

    /**
     * The constructor is package-private, so instances come from VerifyPhonePresenter_Factory or
     * other code in this package.
     */
    VerifyPhonePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    /**
     * Phone and code are normalized before sending. On success the server's info text is shown
     * and the user is logged in with the sign-up's password, or, without one, goes on to login.
     */
    public void verify(String phone, String code, final String password) {
        // Kept final so the observer can reuse the same normalized phone for the follow-up login.
        final String normalizedPhone = PhoneUtils.normalize(phone);
        RegistrationRequests.VerifyCodeForm form = new RegistrationRequests.VerifyCodeForm(
                normalizedPhone, PhoneUtils.normalize(code));

        // getView() is called here without an attach check, so verify must only be called while a
        // view is attached.
        getView().showLoading();
        getView().hideKeyboard();
        // The form is sent as a map. subscribeOn io keeps the request off the main thread, and
        // observeOn mainThread brings the callbacks back where view calls are allowed.
        getCompositeDisposable().add(getDataManager().verifyRegistration(form.toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Replies outside 2xx go to handleApiError. A 2xx reply is judged by
                            // its body instead.
                            if (response.isSuccessful()) {
                                CommonResponse commonResponse = response.body();
                                // A 2xx reply with no body, or with success false, shows the
                                // generic error message. It does not go to handleApiError.
                                if (commonResponse != null && commonResponse.getSuccess()) {
                                    getView().showSuccessMessage(commonResponse.getInfo());
                                    // A null password means the activity had no EXTRA_PASSWORD, so
                                    // no automatic login is tried.
                                    if (password == null)
                                        getView().navigateToLogin();
                                    else
                                        login(normalizedPhone, PhoneUtils.normalize(password));
                                } else
                                    getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            } else
                                handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // A transport failure is split by connectivity. Offline shows the
                            // network error, and online shows the generic API error.
                            if (!getView().isNetworkConnected())
                                getView().showNetworkError();
                            else
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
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

    /**
     * Logs in as LoginPresenterImpl does; a refused login goes on to the login screen.
     */
    private void login(final String phone, String password) {
        // Builds a login request from the already-normalized phone and password. Unlike verify,
        // this path shows no loader and no error messages.
        getCompositeDisposable().add(getDataManager().login(new LoginRequests.LoginForm(phone, password).toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<LoginResponse>>() {
                    @Override
                    public void onNext(Response<LoginResponse> response) {
                        if (isViewAttached()) {
                            LoginResponse loginResponse = response.body();
                            // A reply outside 2xx and a missing body both send the user to the
                            // login screen.
                            if (response.isSuccessful() && loginResponse != null) {
                                // Stores the access token, user id and user name from the response
                                // under the server login mode, then records the normalized phone
                                // as the current user's phone.
                                getDataManager().updateUserInfo(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, loginResponse.getAccessToken(), loginResponse.getUserId(), loginResponse.getUserName());
                                getDataManager().setCurrentUserPhone(phone);
                                getView().navigateToMain();
                                // Also saves the phone under the R.string.me label. This happens
                                // after navigateToMain has already asked to start the next
                                // activity.
                                getDataManager().savePhoneNumber(phone, Base.getContext().getString(R.string.me));
                            } else
                                getView().navigateToLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Any failure of the automatic login falls back to the login screen
                            // without a message.
                            getView().navigateToLogin();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Asks the server to send the sign-up code again; the screen stays open.
     */
    public void resendCode(String phone) {
        // Like verify, this calls getView() without a check, so resendCode needs an attached view.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().resendCode(PhoneUtils.normalize(phone))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                // The body is never inspected. Any 2xx reply, even one whose
                                // success flag is false, shows the sms_sent message.
                                getView().showWarningMessageRes(R.string.sms_sent);
                            } else
                                handleApiError(response, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (!getView().isNetworkConnected())
                                getView().showNetworkError();
                            else
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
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

    public void onBackClicked() {
        // Delegates straight to the view, which finishes the activity.
        getView().closeScreen();
    }
}
