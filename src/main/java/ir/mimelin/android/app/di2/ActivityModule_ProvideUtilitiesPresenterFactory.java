/*
 * Adapts ActivityModule.provideUtilitiesPresenter to the raw Factory interface for the
 * UtilitiesPresenter binding. get() forwards to provideUtilitiesPresenter(), which fetches a
 * UtilitiesPresenterImpl from presenterProvider, hands it to the module, and refuses a null
 * result. Both entry points therefore behave alike; only their declared return types differ:
 * Object versus UtilitiesPresenter<UtilitiesView>.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;

import javax.inject.Provider;

/**
 * Exposes UtilitiesPresenterImpl as UtilitiesPresenter through
 * ActivityModule.provideUtilitiesPresenter.
 */
public final class ActivityModule_ProvideUtilitiesPresenterFactory implements Factory {
    /**
     * Fixed at construction and shared by every call; the module decides which object is returned.
     */
    private final ActivityModule module;
    private final Provider<UtilitiesPresenterImpl<UtilitiesView>> presenterProvider;

    /**
     * Every call asks presenterProvider for an instance; whether it is shared is decided by that
     * provider.
     */
    @Override
    public Object get() {
        return provideUtilitiesPresenter();
    }

    public ActivityModule_ProvideUtilitiesPresenterFactory(ActivityModule module, Provider<UtilitiesPresenterImpl<UtilitiesView>> presenterProvider) {
        // The assert is skipped unless assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public UtilitiesPresenter<UtilitiesView> provideUtilitiesPresenter() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideUtilitiesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Exposes the raw-typed instance as Factory<UtilitiesPresenter<UtilitiesView>>, so callers
     * need no cast.
     */
    public static Factory<UtilitiesPresenter<UtilitiesView>> create(ActivityModule module, Provider<UtilitiesPresenterImpl<UtilitiesView>> presenterProvider) {
        return new ActivityModule_ProvideUtilitiesPresenterFactory(module, presenterProvider);
    }
}
