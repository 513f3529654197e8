/*
 * Fills EditFullnameActivity's presenter field. injectMembers rejects a null activity, then takes
 * one presenter from the stored provider and assigns it.
 */
package ir.mimelin.android.app.ui.user.edit_name;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field from the provider. onCreate relies on it being set before
 * attachView.
 */
public final class EditFullnameActivity_MembersInjector
        implements MembersInjector<EditFullnameActivity> {
    /**
     * Fixed at construction and asked on every injectMembers call. Injecting the same activity
     * twice replaces its presenter with whatever the provider returns next.
     */
    private final Provider<EditFullnamePresenter<EditFullnameView>> presenterProvider;
    public EditFullnameActivity_MembersInjector(Provider<EditFullnamePresenter<EditFullnameView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static route to the constructor, with the same result.
     */
    public static MembersInjector<EditFullnameActivity> create(
            Provider<EditFullnamePresenter<EditFullnameView>> presenterProvider) {
        return new EditFullnameActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditFullnameActivity instance) {
        // A null target is rejected before any presenter is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
