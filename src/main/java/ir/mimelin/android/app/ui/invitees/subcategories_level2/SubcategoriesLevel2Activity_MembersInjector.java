/*
 * Sets the presenter, adapter and layoutManager fields of SubcategoriesLevel2Activity from three
 * providers. Those fields must stay non-private for these direct assignments to compile. Each
 * injectMembers call reads every provider once, in field order.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's package-private presenter, adapter and layoutManager fields from their
 * providers.
 */
public final class SubcategoriesLevel2Activity_MembersInjector implements MembersInjector<SubcategoriesLevel2Activity> {
    private final Provider<SubcategoriesLevel2Presenter<SubcategoriesLevel2View>> presenterProvider;

    private final Provider<SubcategoriesLevel2Adapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public SubcategoriesLevel2Activity_MembersInjector(
            Provider<SubcategoriesLevel2Presenter<SubcategoriesLevel2View>> presenterProvider,
            Provider<SubcategoriesLevel2Adapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<SubcategoriesLevel2Activity> create(
            Provider<SubcategoriesLevel2Presenter<SubcategoriesLevel2View>> presenterProvider,
            Provider<SubcategoriesLevel2Adapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new SubcategoriesLevel2Activity_MembersInjector(
                presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(SubcategoriesLevel2Activity instance) {
        // A null activity fails here at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        // The activity gives this LayoutManager to its RecyclerView, and a RecyclerView rejects a
        // LayoutManager already attached to another one. So this provider must not hand one
        // instance to two live activities.
        instance.layoutManager = layoutManagerProvider.get();
    }
}
