/*
 * Works only through DataManager. loadSettings reads the settings object and the stored user and
 * pushes both to the view. setInternalBrowser reads the whole settings object, changes it and
 * writes it back. The two click handlers gate screens that rely on the server on the login state.
 * The presenter keeps no state of its own, so every call sees the latest stored values.
 */
package ir.mimelin.android.app.ui.setting;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Local settings only: the internal-browser flag kept in Settings and the stored user's reagent.
 */
public class SettingPresenterImpl<V extends SettingView> extends BasePresenter<V>
        implements SettingPresenter<V> {

    /**
     * Package-private, so only code in this package, such as its factory, can construct it.
     */
    SettingPresenterImpl(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSettings() {
        getView().showInternalBrowser(getDataManager().getSettings().isInternalBrowser());
        // Guests have no stored user, so they see no reagent.
        User user = getDataManager().getUser();
        getView().showReagent(user != null ? user.getReferrer() : "");
    }

    @Override
    public void setInternalBrowser(boolean enabled) {
        // The whole object is written back, so latestVersion is kept exactly as read and only the
        // browser flag changes.
        Settings settings = getDataManager().getSettings();
        settings.setInternalBrowser(enabled);
        getDataManager().setSettings(settings);
    }

    @Override
    public void onReagentClick() {
        // The reagent is saved on the server, so it needs a logged-in user.
        if (!getDataManager().isUserLoggedIn())
            getView().showLoginDialog();
        else
            getView().openSetReagent();
    }

    @Override
    public void onProfileClick() {
        // The profile and its referral ids come from the server.
        if (!getDataManager().isUserLoggedIn())
            getView().showLoginDialog();
        else
            getView().openProfile();
    }
}
