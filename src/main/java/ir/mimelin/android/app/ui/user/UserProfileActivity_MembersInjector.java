/*
 * Supplies UserProfileActivity with its presenter, list adapter and layout manager. create
 * packages the three providers, and injectMembers draws one object from each and stores it in the
 * activity. onCreate triggers this through its component before attachView and initViews read
 * those fields.
 */
package ir.mimelin.android.app.ui.user;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's package-private presenter, adapter and layoutManager fields from their
 * providers.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
    /**
     * The view type is fixed to UserProfileView, matching the type of the activity's own field.
     */
    private final Provider<UserProfilePresenter<UserProfileView>> presenterProvider;

    private final Provider<UserProfileAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public UserProfileActivity_MembersInjector(
            Provider<UserProfilePresenter<UserProfileView>> presenterProvider,
            Provider<UserProfileAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<UserProfileActivity> create(
            Provider<UserProfilePresenter<UserProfileView>> presenterProvider,
            Provider<UserProfileAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new UserProfileActivity_MembersInjector(
                presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(UserProfileActivity instance) {
        // A null target fails here with an explicit message instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        // Drawn fresh on every injection. This matters because a LinearLayoutManager can be
        // attached to only one RecyclerView at a time.
        instance.layoutManager = layoutManagerProvider.get();
    }
}
