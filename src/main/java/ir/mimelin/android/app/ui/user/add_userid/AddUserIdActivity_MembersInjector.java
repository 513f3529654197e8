/*
 * Supplies AddUserIdActivity with its presenter. A caller passes the activity to injectMembers,
 * which takes one presenter from the stored provider and writes it into the activity's
 * package-visible presenter field.
 */
package ir.mimelin.android.app.ui.user.add_userid;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the activity's presenter field from the provider. The field is null until this runs.
 */
public final class AddUserIdActivity_MembersInjector
        implements MembersInjector<AddUserIdActivity> {
    /**
     * Kept for the injector's lifetime. Whether repeated get() calls return the same presenter
     * depends on the provider, not on this class.
     */
    private final Provider<AddUserIdPresenter<AddUserIdView>> presenterProvider;

    public AddUserIdActivity_MembersInjector(Provider<AddUserIdPresenter<AddUserIdView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static route to the constructor, with the same result.
     */
    public static MembersInjector<AddUserIdActivity> create(
            Provider<AddUserIdPresenter<AddUserIdView>> presenterProvider) {
        return new AddUserIdActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddUserIdActivity instance) {
        // A null target is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a new get() from the provider.
        instance.presenter = presenterProvider.get();
    }
}
