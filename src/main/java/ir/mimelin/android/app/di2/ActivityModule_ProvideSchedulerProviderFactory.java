/*
 * Supplies SchedulerProvider to a Dagger graph by calling ActivityModule.provideSchedulerProvider
 * with no arguments. It depends on no other bindings, so its constructor and create take only the
 * module.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Has no provider inputs; the SchedulerProvider comes from provideSchedulerProvider alone, called anew on
 * each get().
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  /**
   * Checked only when JVM assertions are enabled.
   */
  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }
}
