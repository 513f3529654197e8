/*
 * Connects ActivityModule.provideSubcategoriesPresenter to the raw Factory interface, so get()
 * returns Object. get() forwards to provideSubcategoriesPresenter(), which does the real work: it
 * fetches the impl from presenterProvider, passes it to the module, and rejects a null result.
 * Callers wanting the typed result can call provideSubcategoriesPresenter() directly.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenter;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesView;

import javax.inject.Provider;

/**
 * Builds the SubcategoriesPresenter binding by passing the impl from presenterProvider to
 * ActivityModule.
 */
public final class ActivityModule_ProvideSubcategoriesPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<SubcategoriesPresenterImpl<SubcategoriesView>> presenterProvider;

    /**
     * Runs the provider and the module on every call; nothing is cached here.
     */
    @Override
    public Object get() {
        return provideSubcategoriesPresenter();
    }

    public ActivityModule_ProvideSubcategoriesPresenterFactory(ActivityModule module, Provider<SubcategoriesPresenterImpl<SubcategoriesView>> presenterProvider) {
        // Checked only when JVM assertions are enabled; a null module otherwise fails later, on
        // the first provide call.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Typed entry point that get() delegates to. Both therefore share the same null check and the
     * same order: provider first, module second.
     */
    public SubcategoriesPresenter<SubcategoriesView> provideSubcategoriesPresenter() {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideSubcategoriesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns this raw-typed class as Factory<SubcategoriesPresenter<SubcategoriesView>>, so
     * callers of create() need no cast from Object.
     */
    public static Factory<SubcategoriesPresenter<SubcategoriesView>> create(ActivityModule module, Provider<SubcategoriesPresenterImpl<SubcategoriesView>> presenterProvider) {
        return new ActivityModule_ProvideSubcategoriesPresenterFactory(module, presenterProvider);
    }
}
