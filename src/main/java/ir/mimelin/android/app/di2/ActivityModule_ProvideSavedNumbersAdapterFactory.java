/*
 * Supplies SavedNumbersAdapter to a Dagger graph by passing a Context from contextProvider to
 * ActivityModule.provideNumbersAdapter. The module method's name is shorter than the class name;
 * injection sites match on the served type, not on either name.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersAdapter;
import javax.inject.Provider;

/**
 * Builds a SavedNumbersAdapter from the module with a Context fetched from its provider on every get().
 */
public final class ActivityModule_ProvideSavedNumbersAdapterFactory implements Factory<SavedNumbersAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * With JVM assertions off these lines check nothing, so a null argument surfaces only in get().
   */
  public ActivityModule_ProvideSavedNumbersAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedNumbersAdapter get() {
    // A null adapter fails here with NullPointerException, not later in the caller.
    return Preconditions.checkNotNull(
        module.provideNumbersAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static Factory<SavedNumbersAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideSavedNumbersAdapterFactory(module, contextProvider);
  }

}
