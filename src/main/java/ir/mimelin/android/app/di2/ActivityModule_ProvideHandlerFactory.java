/*
 * Hands out the Handler returned by ActivityModule's provideHandler. get() is the single path and
 * asks the module each time, so the module is the only dependency.
 */
package ir.mimelin.android.app.di2;

import android.os.Handler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Handler from the module, which needs no other input.
 */
public final class ActivityModule_ProvideHandlerFactory implements Factory<Handler> {
  /**
   * The only source of the Handler, read on each get().
   */
  private final ActivityModule module;

  /**
   * Asserts only when assertions are enabled; otherwise a null module fails in get().
   */
  public ActivityModule_ProvideHandlerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // The module is called on every get(). A null Handler throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; no added checks.
   */
  public static Factory<Handler> create(ActivityModule module) {
    return new ActivityModule_ProvideHandlerFactory(module);
  }
}
