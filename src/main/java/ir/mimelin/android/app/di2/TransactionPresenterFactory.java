package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.transaction.TransactionContract;
import ir.mimelin.android.app.ui.transaction.TransactionPresenterImpl;
import ir.mimelin.android.app.ui.transaction.TransactionView;

import javax.inject.Provider;

/**
 * Turns the TransactionContract from presenterProvider into the TransactionView binding through
 * ActivityModule.
 */
public final class TransactionPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<TransactionContract<TransactionPresenterImpl>> presenterProvider;

    /**
     * Callers going through the raw Factory get Object and must cast to TransactionView.
     */
    @Override
    public Object get() {
        return provideTransactionPresenter();
    }

    public TransactionPresenterFactory(ActivityModule module, Provider<TransactionContract<TransactionPresenterImpl>> presenterProvider) {
        // Without assertions enabled, a null module fails only later, on the first provide call.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public TransactionView<TransactionPresenterImpl> provideTransactionPresenter() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideTransactionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransactionView<TransactionPresenterImpl>> create(ActivityModule module, Provider<TransactionContract<TransactionPresenterImpl>> presenterProvider) {
        return new TransactionPresenterFactory(module, presenterProvider);
    }
}
