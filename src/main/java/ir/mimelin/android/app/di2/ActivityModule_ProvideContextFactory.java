/*
 * Hands out the Context returned by ActivityModule's getContext, so the value comes from the
 * module and not from another provider.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by the module, with no other input.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module whose getContext is read on every get().
   */
  private final ActivityModule module;

  /**
   * Asserts only when enabled; otherwise a null module is stored and fails in get().
   */
  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // The module is read on every call. A null Context throws NullPointerException.
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; no extra checks.
   */
  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }
}
