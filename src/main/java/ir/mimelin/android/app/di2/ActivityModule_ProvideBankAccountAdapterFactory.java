/*
 * Builds a BankAccountAdapter by passing a Context from contextProvider to ActivityModule's
 * provideFinancialAdapter. get() runs this one step per call and rejects a null adapter.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.financial.BankAccountAdapter;
import javax.inject.Provider;

/**
 * Supplies a BankAccountAdapter that the module builds from a Context.
 */
public final class ActivityModule_ProvideBankAccountAdapterFactory implements Factory<BankAccountAdapter> {
  /**
   * Its provideFinancialAdapter turns the Context into the adapter.
   */
  private final ActivityModule module;

  /**
   * Yields the Context that the module receives on each get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Assertions run only when enabled; otherwise a null argument is stored and fails when get()
   * uses it.
   */
  public ActivityModule_ProvideBankAccountAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankAccountAdapter get() {
    // The Context is looked up again on every call, not held. The module must not return null, or
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideFinancialAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, with the same assertion-only checks.
   */
  public static Factory<BankAccountAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideBankAccountAdapterFactory(module, contextProvider);
  }
}
