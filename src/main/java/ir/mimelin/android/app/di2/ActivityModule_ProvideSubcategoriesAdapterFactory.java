/*
 * Adapts ActivityModule.provideSubcategoriesAdapter into a Factory. Each get() resolves a Context
 * from contextProvider and hands it to the module, which builds the adapter. No adapter is kept
 * here, so any caching depends on how the caller wraps this Factory.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesAdapter;
import javax.inject.Provider;

/**
 * Builds a SubcategoriesAdapter through the module, looking up a Context from its provider on each
 * get().
 */
public final class ActivityModule_ProvideSubcategoriesAdapterFactory implements Factory<SubcategoriesAdapter> {
  private final ActivityModule module;

  /**
   * Queried once per get(); the Context it returns goes straight to the module.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideSubcategoriesAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubcategoriesAdapter get() {
    // Rejects a null adapter with NullPointerException instead of handing it to the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideSubcategoriesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, typed as Factory<SubcategoriesAdapter>.
   */
  public static Factory<SubcategoriesAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideSubcategoriesAdapterFactory(module, contextProvider);
  }
}
