package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Has no provider inputs; the SchedulerProvider comes from provideRepository alone, called anew on
 * each get().
 */
public final class ConfigFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ConfigFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(ActivityModule module) {
    return new ConfigFactory(module);
  }
}
