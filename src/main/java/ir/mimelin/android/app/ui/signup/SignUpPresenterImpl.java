package ir.mimelin.android.app.ui.signup;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.model.update.info.RegistrationRequests;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import retrofit2.Response;

public class SignUpPresenterImpl<V extends SignUpView> extends BasePresenter<V>
        implements SignUpPresenter<V> {

    SignUpPresenterImpl(DataManager dataManager,
                        SchedulerProvider schedulerProvider,
                        io.reactivex.b.a_2 compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }


    @Override
    public void signUp(String phone, String password, String referrer) {
        // Only the request form gets the converted values. openVerifyPhone below receives phone
        // and password exactly as passed in.
        RegistrationRequests.RegisterForm form = new RegistrationRequests.RegisterForm(
                PhoneUtils.toEnglishDigits(phone),
                PhoneUtils.toEnglishDigits(password),
                PhoneUtils.toEnglishDigits(referrer));

        // Loading is shown before the request starts. Each callback hides it again, but only while
        // a view is attached.
        getView().showLoading();
        getView().hideKeyboard();

        getCompositeDisposable().a(getDataManager().register(form.toMap())
                .b(getSchedulerProvider().io())
                .a(getSchedulerProvider().mainThread())
                .c(new io.reactivex.e.a_2<Response<CommonResponse>>() {
                    @Override
                    public void a_(Response<CommonResponse> response) {
                        // A result may arrive after the screen has detached, so every callback
                        // checks isViewAttached before touching the view.
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (response.isSuccessful()) {

                                CommonResponse body = response.body();
                                getView().showWarningMessage(body.getInfo());
                                // On success the server's info text is shown and the verify screen
                                // opens with this phone and password.
                                getView().openVerifyPhone(phone, password);
                            } else {
                                handleApiError(response, true);
                            }
                        }
                    }

                    @Override
                    public void a(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Failures are split: no connectivity shows the network error, and
                            // anything else shows the generic API error string.
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }
                    }

                    @Override
                    public void a_() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void onTermsClicked() {
        getView().openVerifyPhone("https://app.example/terms", getDataManager().getUser().getToken());
    }

    @Override
    public void onBackClicked() {
        getView().closeSignUp();
    }
}
