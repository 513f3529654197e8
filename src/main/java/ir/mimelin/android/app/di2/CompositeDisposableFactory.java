package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.b.a_2;

/**
 * Supplies a_2 from the module, which needs no other input.
 */
public final class CompositeDisposableFactory
    implements Factory<a_2> {
  private final ActivityModule module;

  public CompositeDisposableFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public a_2 get() {
    // Calls the module on every get(). A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<a_2> create(ActivityModule module) {
    return new CompositeDisposableFactory(module);
  }
}
