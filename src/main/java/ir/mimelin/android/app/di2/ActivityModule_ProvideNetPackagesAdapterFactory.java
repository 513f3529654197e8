/*
 * Supplies NetPackagesAdapter to a Dagger graph by calling
 * ActivityModule.provideNetPackagesAdapter with the Context from contextProvider. The two final
 * fields are set once and used again by every get().
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.NetPackagesAdapter;
import javax.inject.Provider;

/**
 * Creates a NetPackagesAdapter through the module each time get() runs; the Context is fetched
 * fresh from its provider on each call.
 */
public final class ActivityModule_ProvideNetPackagesAdapterFactory implements Factory<NetPackagesAdapter> {
  private final ActivityModule module;

  /**
   * The Context is read from this provider on each call, not captured when the factory is built.
   */
  private final Provider<Context> contextProvider;

  /**
   * The asserts check the arguments only when JVM assertions are enabled; otherwise a null fails
   * later in get().
   */
  public ActivityModule_ProvideNetPackagesAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetPackagesAdapter get() {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNull(
        module.provideNetPackagesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory as the Factory interface and adds nothing beyond the constructor.
   */
  public static Factory<NetPackagesAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideNetPackagesAdapterFactory(module, contextProvider);
  }
}
