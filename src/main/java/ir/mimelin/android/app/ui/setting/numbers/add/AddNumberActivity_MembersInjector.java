package ir.mimelin.android.app.ui.setting.numbers.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns AddNumberActivity.presenter from presenterProvider.
 */
public final class AddNumberActivity_MembersInjector implements MembersInjector<AddNumberActivity> {
    private final Provider<AddNumberPresenter<AddNumberView>> presenterProvider;

    public AddNumberActivity_MembersInjector(Provider<AddNumberPresenter<AddNumberView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddNumberActivity> create(Provider<AddNumberPresenter<AddNumberView>> presenterProvider) {
        return new AddNumberActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddNumberActivity instance) {
        if (instance == null) {
            // A null instance fails immediately instead of leaving a presenter unset.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is a direct field write, so presenter must stay non-private and the activity must
        // stay in this package.
        instance.presenter = presenterProvider.get();
    }
}
