/*
 * Adapts ActivityModule.provideTransactionAdapter to the raw Factory interface. get() delegates to
 * provideTransactionAdapter(), which fetches a Context from contextProvider, lets the module build
 * the adapter, and rejects a null result. The class holds only the module and the provider, so
 * every call repeats both lookups.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.transaction.TransactionAdapter;

import javax.inject.Provider;

/**
 * Supplies a TransactionAdapter that ActivityModule builds from the injected Context.
 */
public final class ActivityModule_ProvideTransactionAdapterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<Context> contextProvider;

    /**
     * Each call fetches the Context again and asks the module for an adapter.
     */
    @Override
    public Object get() {
        return provideTransactionAdapter();
    }

    public ActivityModule_ProvideTransactionAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
        // Enforced only when JVM assertions are enabled. Otherwise a null reference is stored and
        // fails on first use.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public TransactionAdapter provideTransactionAdapter() {
        // A null adapter from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNull(module.provideTransactionAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Hands back the raw class as Factory<TransactionAdapter>, sparing callers a cast from Object.
     */
    public static Factory<TransactionAdapter> create(ActivityModule module, Provider<Context> contextProvider) {
        return new ActivityModule_ProvideTransactionAdapterFactory(module, contextProvider);
    }
}
