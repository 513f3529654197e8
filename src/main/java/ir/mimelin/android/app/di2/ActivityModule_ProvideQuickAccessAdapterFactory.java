/*
 * Supplies QuickAccessActivityAdapter to a Dagger graph by passing a Context from contextProvider
 * to ActivityModule.provideQuickAccessAdapter. The factory holds only the module and provider, set
 * once in the constructor, and keeps no adapter between calls.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.access.QuickAccessActivityAdapter;
import javax.inject.Provider;

/**
 * Builds a QuickAccessActivityAdapter from the module and a Context pulled from the provider on
 * each get().
 */
public final class ActivityModule_ProvideQuickAccessAdapterFactory implements Factory<QuickAccessActivityAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts have effect only with JVM assertions enabled; a null argument otherwise fails in
   * get().
   */
  public ActivityModule_ProvideQuickAccessAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickAccessActivityAdapter get() {
    // Every call goes back to the module; the null check turns a null adapter into
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideQuickAccessAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor and returns the result as a Factory.
   */
  public static Factory<QuickAccessActivityAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideQuickAccessAdapterFactory(module, contextProvider);
  }
}
