package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesBillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;

import javax.inject.Provider;

/**
 * Exposes UtilitiesBillPresenterImpl as UtilitiesPresenter through
 * ActivityModule.provideBillUtilitiesPresenter.
 */
public final class BillUtilitiesPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<UtilitiesBillPresenterImpl<UtilitiesView>> presenterProvider;

    /**
     * Every call asks presenterProvider for an instance; whether it is shared is decided by that
     * provider.
     */
    @Override
    public Object get() {
        return provideBillUtilitiesPresenter();
    }

    public BillUtilitiesPresenterFactory(ActivityModule module, Provider<UtilitiesBillPresenterImpl<UtilitiesView>> presenterProvider) {
        // The assert is skipped unless assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public UtilitiesPresenter<UtilitiesView> provideBillUtilitiesPresenter() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBillUtilitiesPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UtilitiesPresenter<UtilitiesView>> create(ActivityModule module, Provider<UtilitiesBillPresenterImpl<UtilitiesView>> presenterProvider) {
        return new BillUtilitiesPresenterFactory(module, presenterProvider);
    }
}
