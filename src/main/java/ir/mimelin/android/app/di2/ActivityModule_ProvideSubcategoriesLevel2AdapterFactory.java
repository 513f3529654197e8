/*
 * Turns ActivityModule.provideSubcategoriesLevel2Adapter into a Factory. On each get() it asks
 * contextProvider for a Context and lets the module build the adapter from it. State is limited to
 * the two final references set in the constructor, so one instance can serve any number of get()
 * calls.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Adapter;
import javax.inject.Provider;

/**
 * Builds SubcategoriesLevel2Adapter via provideSubcategoriesLevel2Adapter, with a Context fetched from
 * the provider on every get().
 */
public final class ActivityModule_ProvideSubcategoriesLevel2AdapterFactory implements Factory<SubcategoriesLevel2Adapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideSubcategoriesLevel2AdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    // Assertions are off unless the JVM enables them. A null argument is therefore normally stored
    // and only fails when get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubcategoriesLevel2Adapter get() {
    // A null adapter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubcategoriesLevel2Adapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubcategoriesLevel2Adapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideSubcategoriesLevel2AdapterFactory(module, contextProvider);
  }
}
