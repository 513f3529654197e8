/*
 * Supplies MessagesAdapter to a Dagger graph by calling ActivityModule.provideMessagesAdapter with
 * a Context fetched from contextProvider. The module and provider are set once in the constructor
 * and are the only state the factory keeps.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.messages.MessagesAdapter;
import javax.inject.Provider;

/**
 * Builds a MessagesAdapter from ActivityModule, asking the context provider for a Context on every
 * call.
 */
public final class ActivityModule_ProvideMessagesAdapterFactory implements Factory<MessagesAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * The assert checks are active only with JVM assertions enabled; a null argument otherwise fails
   * in get().
   */
  public ActivityModule_ProvideMessagesAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagesAdapter get() {
    // A null from the module throws NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideMessagesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory through its Factory interface and does nothing but call the constructor.
   */
  public static Factory<MessagesAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideMessagesAdapterFactory(module, contextProvider);
  }
}
