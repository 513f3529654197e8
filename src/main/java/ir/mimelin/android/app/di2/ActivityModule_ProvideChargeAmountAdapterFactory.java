/*
 * Builds a ChargeAmountAdapter by passing a Context from contextProvider to ActivityModule's
 * provideChargeAmountAdapter. Every get() repeats this single step and rejects a null result, so
 * the factory holds nothing but its two dependencies.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;
import javax.inject.Provider;

/**
 * Supplies a ChargeAmountAdapter that the module builds from a Context.
 */
public final class ActivityModule_ProvideChargeAmountAdapterFactory implements Factory<ChargeAmountAdapter> {
  /**
   * Its provideChargeAmountAdapter builds the adapter from the Context.
   */
  private final ActivityModule module;

  /**
   * Yields the Context handed to the module on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Assertions run only when enabled; otherwise a null is kept and first fails in get().
   */
  public ActivityModule_ProvideChargeAmountAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChargeAmountAdapter get() {
    // Each call fetches the Context and builds through the module again. A null adapter is turned
    // into NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideChargeAmountAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, with the same assertion-only checks.
   */
  public static Factory<ChargeAmountAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideChargeAmountAdapterFactory(module, contextProvider);
  }
}
