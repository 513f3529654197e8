package ir.mimelin.android.app.ui.setting.reagent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns SetReagentActivity.presenter from presenterProvider.
 */
public final class SetReagentActivity_MembersInjector implements MembersInjector<SetReagentActivity> {

    private final Provider<SetReagentPresenter<SetReagentView>> presenterProvider;

    public SetReagentActivity_MembersInjector(Provider<SetReagentPresenter<SetReagentView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetReagentActivity> create(Provider<SetReagentPresenter<SetReagentView>> presenterProvider) {
        return new SetReagentActivity_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(SetReagentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is a direct field write, so presenter must stay non-private and the activity must
        // stay in this package.
        instance.presenter = presenterProvider.get();
    }

}
