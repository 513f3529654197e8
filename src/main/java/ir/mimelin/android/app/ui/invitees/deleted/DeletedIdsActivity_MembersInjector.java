/*
 * Sets a DeletedIdsActivity's adapter, presenter and layoutManager fields from three providers.
 * The activity's initViews uses all three, so injection must finish before it runs. Each call asks
 * every provider once; whether that yields a new or a shared object is up to the provider.
 */
package ir.mimelin.android.app.ui.invitees.deleted;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesAdapter;

import javax.inject.Provider;

/**
 * Fills the activity's package-private adapter, presenter and layoutManager fields from their
 * providers.
 */
public final class DeletedIdsActivity_MembersInjector implements MembersInjector<DeletedIdsActivity> {
    private final Provider<SubcategoriesAdapter> adapterProvider;

    private final Provider<DeletedIdsPresenter<DeletedIdsView>> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    /**
     * The asserts check the providers only when assertions are enabled. Otherwise a null provider
     * shows up as a NullPointerException in injectMembers.
     */
    public DeletedIdsActivity_MembersInjector(
            Provider<SubcategoriesAdapter> adapterProvider,
            Provider<DeletedIdsPresenter<DeletedIdsView>> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<DeletedIdsActivity> create(
            Provider<SubcategoriesAdapter> adapterProvider,
            Provider<DeletedIdsPresenter<DeletedIdsView>> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new DeletedIdsActivity_MembersInjector(
                adapterProvider, presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(DeletedIdsActivity instance) {
        // A null target is rejected with an explicit message instead of failing at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written directly, so they must stay non-private in the activity.
        instance.adapter = adapterProvider.get();
        instance.presenter = presenterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
    }
}
