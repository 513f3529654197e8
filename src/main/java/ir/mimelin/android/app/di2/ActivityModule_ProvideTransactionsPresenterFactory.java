/*
 * Adapts the module's provideTransactionFragmentPresenter method to the raw Factory interface for
 * the TransactionsPresenter binding. get() forwards to provideTransactionsPresenter(), which pulls
 * a TransactionsPresenterImpl from presenterProvider, passes it to the module, and null-checks the
 * result. The module method's name differs from this class's, so renaming either side means
 * updating the call in provideTransactionsPresenter().
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.transaction.TransactionsPresenter;
import ir.mimelin.android.app.ui.transaction.TransactionsPresenterImpl;
import ir.mimelin.android.app.ui.transaction.TransactionsView;

import javax.inject.Provider;

/**
 * Turns the TransactionsPresenterImpl from presenterProvider into the TransactionsPresenter binding through
 * ActivityModule.
 */
public final class ActivityModule_ProvideTransactionsPresenterFactory implements Factory {
    private final ActivityModule module;
    /**
     * Resolved on every call; this class keeps no presenter of its own.
     */
    private final Provider<TransactionsPresenterImpl<TransactionsView>> presenterProvider;

    /**
     * Callers going through the raw Factory get Object and must cast to TransactionsPresenter.
     */
    @Override
    public Object get() {
        return provideTransactionsPresenter();
    }

    public ActivityModule_ProvideTransactionsPresenterFactory(ActivityModule module, Provider<TransactionsPresenterImpl<TransactionsView>> presenterProvider) {
        // Without assertions enabled, a null module fails only later, on the first provide call.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Typed entry point shared with get(), so both routes apply the same null check.
     */
    public TransactionsPresenter<TransactionsView> provideTransactionsPresenter() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideTransactionFragmentPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the raw-typed instance as Factory<TransactionsPresenter<TransactionsView>>.
     */
    public static Factory<TransactionsPresenter<TransactionsView>> create(ActivityModule module, Provider<TransactionsPresenterImpl<TransactionsView>> presenterProvider) {
        return new ActivityModule_ProvideTransactionsPresenterFactory(module, presenterProvider);
    }
}
