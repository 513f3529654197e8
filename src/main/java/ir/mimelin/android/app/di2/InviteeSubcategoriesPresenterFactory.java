package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesContract;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesView;

import javax.inject.Provider;

/**
 * Builds the SubcategoriesView binding by passing the contract from presenterProvider to
 * ActivityModule.
 */
public final class InviteeSubcategoriesPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<SubcategoriesContract<SubcategoriesPresenterImpl>> presenterProvider;

    /**
     * Runs the provider and the module on every call; nothing is cached here.
     */
    @Override
    public Object get() {
        return provideInviteeSubcategoriesPresenter();
    }

    public InviteeSubcategoriesPresenterFactory(ActivityModule module, Provider<SubcategoriesContract<SubcategoriesPresenterImpl>> presenterProvider) {
        // Checked only when JVM assertions are enabled; a null module otherwise fails later, on
        // the first provide call.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public SubcategoriesView<SubcategoriesPresenterImpl> provideInviteeSubcategoriesPresenter() {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideInviteeSubcategoriesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubcategoriesView<SubcategoriesPresenterImpl>> create(ActivityModule module, Provider<SubcategoriesContract<SubcategoriesPresenterImpl>> presenterProvider) {
        return new InviteeSubcategoriesPresenterFactory(module, presenterProvider);
    }
}
