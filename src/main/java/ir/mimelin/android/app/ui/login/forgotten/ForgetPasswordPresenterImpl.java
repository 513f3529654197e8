/*
 * Sends the password-reset and code-resend requests for the reset screen. Both requests follow the
 * same steps: show loading, normalize inputs with PhoneUtils.normalize, run on the io scheduler,
 * observe on the main thread, and keep the subscription in the CompositeDisposable. Results reach
 * the view only while it is attached. Thrown errors become either a network message or the default
 * message, depending on connectivity.
 */
package ir.mimelin.android.app.ui.login.forgotten;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.net.HttpURLConnection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class ForgetPasswordPresenterImpl<V extends ForgetPasswordView> extends BasePresenter<V> implements ForgetPasswordPresenter<V> {

    ForgetPasswordPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void resetPassword(String phone, String code, String password) {
        // Loading starts before the inputs are normalized. It is cleared in onNext, onError or
        // onComplete, provided the view is still attached.
        getView().showLoading();
        final String normalizedPhone = PhoneUtils.normalize(phone);
        final String normalizedCode = PhoneUtils.normalize(code);
        final String normalizedPassword = PhoneUtils.normalize(password);
        getCompositeDisposable().add(getDataManager().resetPassword(normalizedPhone, normalizedCode, normalizedPassword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribeWith(new DisposableObserver<Response<CommonResponse>>() {
                    @Override
                    public void onNext(Response<CommonResponse> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(Response<CommonResponse> response) {
                        // Drops the result if the activity was destroyed and detached before the
                        // reply arrived.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {
                                CommonResponse commonResponse = response.body();
                                // Success needs three things: an HTTP success code, a body, and
                                // its success flag set to true. For example, a 200 whose body says
                                // success false still shows the default error.
                                if (commonResponse != null && commonResponse.getSuccess()) {
                                    // The server's info text is shown first, and navigation to a
                                    // fresh login screen follows.
                                    getView().showWarningMessage(commonResponse.getInfo());
                                    getView().navigateToLogin();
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
                            // Without connectivity the network error is shown; with it, any thrown
                            // error gets the default API message.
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

    @Override
    public void onBackClicked() {
        // closeScreen finishes only this activity, without clearing the task, unlike
        // navigateToLogin.
        getView().closeScreen();
    }

    @Override
    public void resendCode(String phone) {
        getView().showLoading();
        final String normalizedPhone = PhoneUtils.normalize(phone);
        // Same sendResetCode call that LoginPresenterImpl.requestPasswordReset makes, but here
        // success only shows a message instead of navigating.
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
                            // Only exactly 200 counts as sent; another success code such as 204
                            // goes to handleApiError.
                            if (response.code() == HttpURLConnection.HTTP_OK) {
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
}
