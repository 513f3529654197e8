/*
 * Adapts the module's provideBillDetailPresenter method to the raw Factory interface for the
 * WithBillIdPresenter binding. get() forwards to provideWithBillIdPresenter(), which fetches a
 * WithBillIdPresenterImpl from presenterProvider, passes it to the module, and null-checks the
 * result. The module method's name differs from the binding's, so renaming either side means
 * updating the call in provideWithBillIdPresenter().
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdView;

import javax.inject.Provider;

/**
 * Exposes WithBillIdPresenterImpl as WithBillIdPresenter through
 * ActivityModule.provideBillDetailPresenter.
 */
public final class ActivityModule_ProvideWithBillIdPresenterFactory implements Factory {
    private final ActivityModule module;
    /**
     * Resolved on every call; whether the impl is shared is up to this provider.
     */
    private final Provider<WithBillIdPresenterImpl<WithBillIdView>> presenterProvider;

    /**
     * Returns Object because Factory is raw here; callers cast to WithBillIdPresenter.
     */
    @Override
    public Object get() {
        return provideWithBillIdPresenter();
    }

    public ActivityModule_ProvideWithBillIdPresenterFactory(ActivityModule module, Provider<WithBillIdPresenterImpl<WithBillIdView>> presenterProvider) {
        // Without assertions enabled, null arguments are stored and fail later with
        // NullPointerException.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public WithBillIdPresenter<WithBillIdView> provideWithBillIdPresenter() {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideBillDetailPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Adds no checks beyond the constructor's and returns the parameterized Factory type.
     */
    public static Factory<WithBillIdPresenter<WithBillIdView>> create(ActivityModule module, Provider<WithBillIdPresenterImpl<WithBillIdView>> presenterProvider) {
        return new ActivityModule_ProvideWithBillIdPresenterFactory(module, presenterProvider);
    }
}
