/*
 * Builds a BankCardsAdapter by passing a Context from contextProvider to ActivityModule's
 * provideCardAdapter. get() runs this single step on every call and rejects a null adapter.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.financial.card.BankCardsAdapter;
import javax.inject.Provider;

/**
 * Supplies a BankCardsAdapter that the module builds from a Context.
 */
public final class ActivityModule_ProvideBankCardsAdapterFactory implements Factory<BankCardsAdapter> {
  /**
   * Its provideCardAdapter builds the adapter from the Context.
   */
  private final ActivityModule module;

  /**
   * Yields the Context handed to the module on each get().
   */
  private final Provider<Context> contextProvider;

  /**
   * These assertions run only when enabled, so without them a null is kept and first fails in
   * get().
   */
  public ActivityModule_ProvideBankCardsAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BankCardsAdapter get() {
    // The Context is fetched on each call, so each adapter gets the provider's current Context. A
    // null adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCardAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; each call returns a separate factory.
   */
  public static Factory<BankCardsAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideBankCardsAdapterFactory(module, contextProvider);
  }
}
