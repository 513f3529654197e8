package ir.mimelin.android.app.ui.setting.reagent;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.CommonResponse;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import retrofit2.l;

public class SetReagentPresenterImpl<V extends SetReagentView> extends BasePresenter<V> implements SetReagentPresenter<V> {

    SetReagentPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, io.reactivex.b.a_2 compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void saveReagent(String reagent) {
        // Logged-out users get the login dialog, and no request is made.
        if (!getDataManager().isUserLoggedIn())
            getView().showLoginDialog();
        else {
            // Loading stays visible until one of the callbacks below hides it.
            getView().showLoading();
            getCompositeDisposable().a(getDataManager().setReagentApiCall(reagent)
                    .b(getSchedulerProvider().io())
                    .a(getSchedulerProvider().ui())
                    .c(new io.reactivex.e.a_2<l<CommonResponse>>() {
                        @Override
                        public void a_(l<CommonResponse> response) {
                            // Each callback checks isViewAttached before touching the view,
                            // because the activity may have detached by then.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                if (response.c()) {
                                    CommonResponse responseData = response.d();
                                    // The reagent is written to preferences only when the body
                                    // reports success. If getSuccess is false, no message is shown
                                    // and the screen stays open.
                                    if (responseData.getSuccess()) {
                                        getDataManager().getPreferencesHelper().setReagent(reagent);
                                        getView().showWarningMessage(responseData.getInfo());
                                        getView().onReagentSaved(reagent);
                                    }
                                } else
                                    handleApiError(response, true);
                            }
                        }

                        @Override
                        public void a(Throwable e) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                // Failures are split into an offline case and a generic error
                                // message.
                                if (!getView().isNetworkConnected())
                                    getView().showNetworkError();
                                else
                                    getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void a_() {
                            if (isViewAttached())
                                getView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void cancel() {
        getView().closeView();
    }
}
