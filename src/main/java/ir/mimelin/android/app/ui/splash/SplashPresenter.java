/*
 * Decides where the splash leads. On attach it jumps to the main screen when the data manager
 * reports a logged-in user or guest mode. Otherwise it waits for button actions, which it maps
 * onto view navigation calls.
 */
package ir.mimelin.android.app.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements SplashMvpPresenter<V>  {

    public SplashPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // The base attach must run first so that getView() returns this view inside
        // openMainIfLoggedIn.
        super.attachView(mvpView);
        openMainIfLoggedIn();
    }

    @Override
    public void login() {
        getView().openLogin();
    }

    @Override
    public void signUp() {
        getView().openSignUp();
    }

    @Override
    public void loginLater() {
        // Storing guest mode before navigating means the next attach takes the isGuestMode branch
        // and skips the buttons.
        getDataManager().setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_GUEST);
        getView().openMain();
    }

    private void openMainIfLoggedIn() {
        if (getDataManager().isUserLoggedIn() || getDataManager().isGuestMode()) {
            getView().openMain();
        }
    }
}
