/*
 * Runs the login and password-reset requests for the login screen. Each request shows the view's
 * loading state, runs on the io scheduler, delivers on the main thread, and is held in the shared
 * CompositeDisposable. Results reach the view only while it is attached. On success, login stores
 * the session through DataManager before navigating, and the reset request hands the normalized
 * number to the view to open the reset screen.
 */
package ir.mimelin.android.app.ui.login;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.LoginRequests;
import ir.mimelin.android.app.model.update.info.LoginResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.net.HttpURLConnection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class LoginPresenterImpl<V extends LoginView> extends BasePresenter<V> implements LoginPresenter<V> {

    LoginPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Called from LoginActivity.initViews after attachView, so getView() returns the activity.
     */
    public void prepareExitTransition() {
        getView().setupExitTransition();
    }

    public void login(final String phone, String password) {
        // Both fields go through PhoneUtils.normalize before being placed in the form. The phone
        // string as passed in is kept for local storage.
        final String normalizedPhone = PhoneUtils.normalize(phone);
        final String normalizedPassword = PhoneUtils.normalize(password);

        LoginRequests.LoginForm loginForm = new LoginRequests.LoginForm(normalizedPhone, normalizedPassword);

        // Loading is shown before subscribing and hidden by whichever of onNext, onError or
        // onComplete runs while the view is attached. On success, both onNext and onComplete hide
        // it.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().login(loginForm.toMap())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<LoginResponse>>() {
                    @Override
                    public void onNext(Response<LoginResponse> value) {
                        handleResponse(value);
                    }

                    public void handleResponse(Response<LoginResponse> response) {
                        // A response can arrive after the activity has been destroyed and
                        // detached; in that case the result is dropped.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                LoginResponse loginResponse = response.body();
                                // A success code with an empty body still counts as a failure and
                                // shows the default error.
                                if (loginResponse != null) {
                                    // Session data (token, user id, name) is written before
                                    // navigateToMain is called.
                                    getDataManager().updateUserInfo(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, loginResponse.getAccessToken(), loginResponse.getUserId(), loginResponse.getUserName());
                                    // This stores the phone argument as given, not normalized.
                                    getDataManager().setCurrentUserPhone(phone);
                                    getView().navigateToMain();
                                    // The number is also saved under the label from R.string.me,
                                    // after navigation has been requested.
                                    getDataManager().savePhoneNumber(phone, Base.getContext().getString(R.string.me));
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
                            // Thrown errors are split by connectivity: no network gives the
                            // network error, anything else gives the default API error.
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

    public void onCloseClicked() {
        getView().closeScreen();
    }

    public void requestPasswordReset(String phone) {
        getView().showLoading();
        final String normalizedPhone = PhoneUtils.normalize(phone);
        // This is the same sendResetCode call the reset screen's resend uses.
        getCompositeDisposable().add(getDataManager().sendResetCode(normalizedPhone)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        handleResponse(response);
                    }

                    public void handleResponse(Response response) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Only exactly 200 opens the reset screen; another success code such
                            // as 201 falls through to handleApiError.
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                // Passes the normalized number, which the reset screen later sends
                                // back together with the code.
                                getView().showForgotPassword(normalizedPhone);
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

}
