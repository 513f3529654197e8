/*
 * Hands out the CompositeDisposable returned by ActivityModule's provideCompositeDisposable. get()
 * is the only path, it calls the module each time, and the module is the factory's only
 * dependency.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies a CompositeDisposable from the module, which needs no other input.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  /**
   * The only source of the value, read on each get().
   */
  private final ActivityModule module;

  /**
   * Asserts only when assertions are enabled; otherwise a null module fails in get().
   */
  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Calls the module on every get(). A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; a new factory is built on each call.
   */
  public static Factory<CompositeDisposable> create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }
}
