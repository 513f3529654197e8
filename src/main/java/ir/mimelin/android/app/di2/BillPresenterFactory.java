package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.bill.bill.BillDetailPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BillDetailPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.bill.BillDetailView;

import javax.inject.Provider;

/**
 * Exposes BillDetailPresenterImpl as BillDetailPresenter through
 * ActivityModule.provideBillPresenter.
 */
public final class BillPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<BillDetailPresenterImpl<BillDetailView>> presenterProvider;

    /**
     * Returns Object because Factory is raw here; callers cast to BillDetailPresenter.
     */
    @Override
    public Object get() {
        return provideBillPresenter();
    }

    public BillPresenterFactory(ActivityModule module, Provider<BillDetailPresenterImpl<BillDetailView>> presenterProvider) {
        // Without assertions enabled, null arguments are stored and fail later with
        // NullPointerException.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public BillDetailPresenter<BillDetailView> provideBillPresenter() {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideBillPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BillDetailPresenter<BillDetailView>> create(ActivityModule module, Provider<BillDetailPresenterImpl<BillDetailView>> presenterProvider) {
        return new BillPresenterFactory(module, presenterProvider);
    }
}
