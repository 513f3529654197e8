/*
 * Builds InviteesAdapter instances for a Dagger graph by handing a Context from contextProvider to
 * ActivityModule.provideInviteesAdapter. Each get() calls both again, and the two final fields are
 * the factory's only state.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.InviteesAdapter;
import javax.inject.Provider;

/**
 * Serves the InviteesAdapter binding. Nothing is cached, so each get() runs the module method
 * again and returns a new adapter with its own empty list.
 */
public final class ActivityModule_ProvideInviteesAdapterFactory implements Factory<InviteesAdapter> {
  private final ActivityModule module;

  /**
   * Read on every get() instead of once in the constructor, so the module sees whatever Context
   * the provider gives at that moment.
   */
  private final Provider<Context> contextProvider;

  /**
   * The asserts have effect only with JVM assertions on; otherwise a null argument is stored and
   * fails later in get().
   */
  public ActivityModule_ProvideInviteesAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InviteesAdapter get() {
    // If the module returns null, this throws a NullPointerException with the message below. A
    // null Context from the provider is passed through to the module unchecked.
    return Preconditions.checkNotNull(
        module.provideInviteesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteesAdapter> create(ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideInviteesAdapterFactory(module, contextProvider);
  }
}
