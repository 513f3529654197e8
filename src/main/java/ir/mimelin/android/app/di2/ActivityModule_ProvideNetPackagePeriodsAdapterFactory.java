/*
 * Supplies NetPackagePeriodsAdapter to a Dagger graph by passing a Context from contextProvider to
 * ActivityModule.provideNetPackagePeriodsAdapter and null-checking the result. The module and
 * provider fixed in the constructor are all the state the factory has.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagePeriodsAdapter;
import javax.inject.Provider;

/**
 * Factory for NetPackagePeriodsAdapter that holds no instance, so any reuse has to come from the
 * module or the component.
 */
public final class ActivityModule_ProvideNetPackagePeriodsAdapterFactory implements Factory<NetPackagePeriodsAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * The asserts run only with JVM assertions on; a null argument otherwise shows up in get().
   */
  public ActivityModule_ProvideNetPackagePeriodsAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetPackagePeriodsAdapter get() {
    // contextProvider.get() runs before the module call, and a null adapter is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNetPackagePeriodsAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static Factory<NetPackagePeriodsAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideNetPackagePeriodsAdapterFactory(module, contextProvider);
  }
}
