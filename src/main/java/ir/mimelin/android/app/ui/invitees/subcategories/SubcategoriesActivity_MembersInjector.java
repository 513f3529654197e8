/*
 * Sets a SubcategoriesActivity's adapter, presenter and layoutManager fields, asking each provider
 * once per injection. All three must be in place before the activity's initViews runs. Whether the
 * objects are new or shared depends on the providers.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's package-private adapter, presenter and layoutManager fields from their
 * providers.
 */
public final class SubcategoriesActivity_MembersInjector implements MembersInjector<SubcategoriesActivity> {
    private final Provider<SubcategoriesAdapter> adapterProvider;

    private final Provider<SubcategoriesPresenter<SubcategoriesView>> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    /**
     * The null checks are asserts and run only when assertions are enabled; otherwise a null
     * provider fails later in injectMembers.
     */
    public SubcategoriesActivity_MembersInjector(
            Provider<SubcategoriesAdapter> adapterProvider,
            Provider<SubcategoriesPresenter<SubcategoriesView>> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<SubcategoriesActivity> create(
            Provider<SubcategoriesAdapter> adapterProvider,
            Provider<SubcategoriesPresenter<SubcategoriesView>> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new SubcategoriesActivity_MembersInjector(
                adapterProvider, presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(SubcategoriesActivity instance) {
        // A null activity is refused with a clear message instead of failing at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct field writes, which need the activity's fields to stay non-private.
        instance.adapter = adapterProvider.get();
        instance.presenter = presenterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
    }
}
