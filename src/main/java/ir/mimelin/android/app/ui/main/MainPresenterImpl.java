/*
 * Drives the main screen from the session state stored in DataManager. attachView chooses the
 * screen mode, then may start a throttled client-info check. Credit is fetched by onViewResumed,
 * which loadCredit and onSyncCreditClick also call. A rejected session logs out and goes to
 * splash. Menu clicks mostly forward to view methods, and external pages open in the internal
 * browser when the stored Settings say so. Network work runs on io, delivers on the main thread
 * and joins the CompositeDisposable passed in. Callbacks return early once the view is detached.
 */
package ir.mimelin.android.app.ui.main;

import android.os.Handler;

import co.mobiwise.materialintro.prefs.PreferencesManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.update.info.VerifyResponse;
import ir.mimelin.android.app.model.update.info.app.ClientInfoResponse;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.ui.setting.Settings;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Presenter for the main screen. On attach it either closes the screen or shows a logged-in or
 * guest menu, and it drives the credit and client-info checks.
 */
public class MainPresenterImpl<V extends MainView> extends BasePresenter<V>
        implements MainPresenter<V> {

    /**
     * The constructor is package-private, so instances come through the injection graph or this
     * package.
     */
    MainPresenterImpl(DataManager dataManager,
                   SchedulerProvider schedulerProvider,
                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        // super.attachView must run first because every branch below calls getView().
        super.attachView(mvpView);
        // A user who is neither logged in nor a guest sees an error and the screen closes. No
        // refresh runs in that case.
        if (!getDataManager().isUserLoggedIn() && !getDataManager().isGuestMode()) {
            getView().showErrorMessage(Base.getContext().getString(R.string.you_must_login));
            getView().closeActivity();
        } else {
            // The menu fragment is shown before the header for both logged-in users and guests.
            getView().showMenuFragment();
            // Guests get the menu and the guest header but never a user name.
            if (getDataManager().isUserLoggedIn()) {
                getView().showLoggedInUser();
                User user = getDataManager().getUser();
                // A missing stored user leaves the name as it is until onViewResumed fills it from
                // the verify response.
                if (user != null) {
                    getView().showUserName(user.getName());

                }
            } else {
                getView().showGuestUser();
            }
            // This runs for logged-in users and guests alike.
            checkClientInfo();
        }

    }

    // Checks the client info at most once every 8 hours
    private void checkClientInfo() {
        // The time is in seconds, the same unit as the stored check time it is compared with
        // below.
        long now = System.currentTimeMillis() / 1000;
        // 8 * 3600 = 28800 seconds. With the last check at 1000 and now at 29801, the difference
        // is 28801, so the check runs.
        if ((now - getDataManager().getLastUpdateCheckTime()) > 8 * 3600) {
            // The time is saved before the request, so a failed or ignored response still blocks
            // another check for the next 8 hours.
            getDataManager().setLastUpdateCheckTime(now);
            // The request parameters come from ClientInfoResponse.getClientParams(). The
            // subscription is held with the presenter's other subscriptions in the shared
            // CompositeDisposable.
            getCompositeDisposable().add(getDataManager()
                    .getClientInfo(ClientInfoResponse.getClientParams())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<ClientInfoResponse>>() {
                        @Override
                        public void onNext(Response<ClientInfoResponse> response) {
                            // The response can arrive after the view has detached. In that case
                            // getView() is not touched.
                            if (!isViewAttached()) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                ClientInfoResponse res = response.body();
                                // A reply outside 2xx, an empty body or success false all end
                                // silently. The saved check time still holds back the next
                                // attempt.
                                if (res != null && res.getSuccess()) {
                                    // Settings are written only when an update is available.
                                    // Otherwise the stored latest version and internal-browser
                                    // flag stay unchanged.
                                    if (res.getData().getUpdate().isUpdateAvailable()) {
                                        Settings setting = getDataManager().getSettings();
                                        // The latest version is taken from the flags' maxVersion,
                                        // not from the update section. The whole Settings object
                                        // is written back before the dialog appears.
                                        setting.setLatestVersion(res.getData().getFlags().getMaxVersion());
                                        setting.setInternalBrowser(res.getData().getUpdate().isInternalBrowser());
                                        getDataManager().setSettings(setting);
                                        // The dialog receives the whole response, the same type
                                        // that downloadUpdate later takes.
                                        getView().showUpdateDialog(res);
                                    }
                                }
                            }
                        }

                        // Errors are dropped without any message. The next try waits for the
                        // 8-hour window.
                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    })
            );
        }
    }

    @Override
    public void loadCredit() {
        // setupTransitions runs for every caller, guests included, before the login check.
        getView().setupTransitions();

        if (getDataManager().isUserLoggedIn()) {

            // The view is cast to BaseActivity, so this path requires the attached view to be one.
            // The delayed step runs if either the credit or the invitation intro has not been
            // displayed yet.
            if ((!new PreferencesManager(((BaseActivity) getView())).isDisplayed("show_case_menu_credit")) ||
                    (!new PreferencesManager(((BaseActivity) getView())).isDisplayed("show_case_menu_invitation"))) {
                // new Handler() binds to the calling thread's looper, so loadCredit must be called
                // on a thread that has one, normally the main thread. The intro appears 300 ms
                // later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getView().showMenuIntro();
                    }
                }, 300);
            }
            // Logged-in users then reload their credit. Guests get neither the delayed step nor a
            // reload.
            onViewResumed();
        }
    }

    @Override
    public void onMenuClick() {
        getView().openDrawer();
    }

    @Override
    public void onBack() {
        // For logged-in users the menu is refreshed before the drawer closes.
        if (getView().isDrawerOpen()) {
            if (getDataManager().isUserLoggedIn())
                getView().refreshMenu();
            getView().closeDrawer();
        } else {
            // With the drawer closed, the view decides what Back does.
            getView().handleBackPress();
        }
    }

    @Override
    public void onSignUpClick() {
        getView().openSignUp();
    }

    @Override
    public void onLoginClick() {
        getView().openLogin();
    }


    @Override
    public void onCommonQuestionsClick() {
        // The page opens in the internal browser only if the stored Settings flag is true.
        // checkClientInfo sets that flag when it reports an update.
        getView().openUrl("https://app.example/faq", getDataManager().getSettings().isInternalBrowser());
    }

    @Override
    public void onSetNameClick() {
        getView().openEditName();
    }

    /**
     * The current user is changed and written back through setUser. With no stored user there is
     * nothing to write the name into.
     */
    @Override
    public void saveUserName(String name) {
        User user = getDataManager().getUser();
        if (user != null) {
            user.setName(name);
            getDataManager().setUser(user);
        }
    }

    @Override
    public void onTermsClick() {
        getView().openUrl("https://app.example/terms", getDataManager().getSettings().isInternalBrowser());
    }

    @Override
    public void onSupportClick() {
        getView().openUrl("https://app.example/", getDataManager().getSettings().isInternalBrowser());
    }

    @Override
    public void onAboutClick() {
        getView().openUrl("https://app.example/about", getDataManager().getSettings().isInternalBrowser());
    }

    @Override
    public void onInviteClick() {
        // The user's share id comes first, followed by the current user's ids, if a user is stored.
        // This order is the order shown in the dialog.
        ArrayList<String> shareIds = new ArrayList<>();
        shareIds.add(getDataManager().getUserShareId());
        User user = getDataManager().getUser();
        if (user != null) {
            // getIds() must not return null here, because addAll throws on a null collection.
            shareIds.addAll(user.getIds());
        }
        getView().showIdShareDialog(shareIds);
    }

    @Override
    public void downloadUpdate(ClientInfoResponse clientInfoResponse) {
        // Only forwards the whole response. Opening the link is left to the view.
        getView().openUpdateLink(clientInfoResponse);
    }

    @Override
    public void onUpdateCancelled() {
        // Only logged-in users get the drawer with its update row, 150 ms later, and only if the
        // menu intro has not been shown yet.
        if (getDataManager().isUserLoggedIn()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is read when the runnable fires, 150 ms after the cancel, not at
                    // the moment of cancelling.
                    if (!getDataManager().isMenuIntroShown()) {
                        getView().showUpdateIntro();
                    }
                }
            }, 150);
        }
    }

    @Override
    public void onSyncCreditClick() {
        // Sends the same request as a resume, so a tap reloads the credit only for logged-in
        // users.
        onViewResumed();
    }

    /**
     * Only logged-in users are verified. The loading state is shown before the request starts.
     */
    @Override
    public void onViewResumed() {
        if (getDataManager().isUserLoggedIn()) {
            getView().showCreditLoading();
            getCompositeDisposable().add(getDataManager()
                    .verifyUser()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().mainThread())
                    .subscribeWith(new DisposableObserver<Response<VerifyResponse>>() {
                        @Override
                        public void onNext(Response<VerifyResponse> response) {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                VerifyResponse verifyResponse = response.body();
                                // A successful HTTP response with a missing or unsuccessful body
                                // is treated as an invalid session: the user sees a message, is
                                // logged out and is sent to the splash screen.
                                if (verifyResponse != null && verifyResponse.getSuccess()) {
                                    // Both the credit and the name come from the verify response,
                                    // so the displayed name is replaced by the server's on every
                                    // successful reload.
                                    getView().showCredit(verifyResponse.getData().getCredit().getCurrent());
                                    getView().showUserName(verifyResponse.getData().getName());
                                } else {
                                    getView().showErrorMessage(Base.getContext().getString(R.string.you_must_login));
                                    // logout runs before navigateToSplash, after the message has
                                    // been queued on the view.
                                    logout();
                                    getView().navigateToSplash();
                                }
                            } else {
                                // "-1" is shown as the credit for both HTTP errors and transport
                                // errors.
                                getView().showCredit("-1");
                                // handleApiError gets the raw response with true as its second
                                // argument, as on the verify screen.
                                handleApiError(response, true);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (!isViewAttached()) {
                                return;
                            }
                            // The credit is reset to "-1" before either error message, so a stale
                            // value never stays on screen after a failed reload.
                            getView().showCredit("-1");
                            // With no connection the network error is shown; otherwise the generic
                            // API error is shown.
                            if (!getView().isNetworkConnected()) {
                                getView().showNetworkError();
                            } else {
                                getView().showErrorMessage(Base.getContext().getString(R.string.api_default_error));
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    })
            );
        }
    }

    @Override
    public void detachView() {
        // Only defers to BasePresenter. Requests still in flight are left to it and to the
        // isViewAttached guards in each callback.
        super.detachView();
    }


}
