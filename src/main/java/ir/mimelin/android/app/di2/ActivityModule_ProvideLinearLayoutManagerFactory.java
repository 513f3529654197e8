/*
 * Supplies LinearLayoutManager to a Dagger graph by passing the AppCompatActivity from
 * activityProvider to ActivityModule.provideLinearLayoutManager. The activity is looked up on each
 * get(), so the result is tied to whichever activity that provider returns at that time.
 */
package ir.mimelin.android.app.di2;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Serves the LinearLayoutManager binding from the activity that activityProvider supplies.
 */
public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The asserts check only with JVM assertions enabled; a null argument otherwise fails in get().
   */
  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null.
   */
  @Override
  public LinearLayoutManager get() {
    // Each get() builds a new layout manager, so each RecyclerView that injects one gets its own.
    return Preconditions.checkNotNull(
        module.provideLinearLayoutManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(ActivityModule module, Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }
}
