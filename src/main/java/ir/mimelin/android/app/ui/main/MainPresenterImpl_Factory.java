/*
 * Dagger factory that produces a main-screen presenter. It holds one members injector and three
 * providers, all set once in the constructor. Each get() pulls a DataManager, a SchedulerProvider
 * and a CompositeDisposable, passes them to the presenter constructor, and then hands the new
 * object to the members injector before returning it. Calls share no state beyond those four final
 * references.
 */
package ir.mimelin.android.app.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds MainPresenterImpl from fresh values of each provider on every get(), then applies member
 * injection to the new instance.
 */
public final class MainPresenterImpl_Factory<V extends MainView> implements Factory<MainPresenterImpl<V>> {
  /**
   * Runs after construction to fill any injected fields or methods of the presenter. It is applied
   * to every instance that get() returns.
   */
  private final MembersInjector<MainPresenterImpl<V>> membersInjector;

  /**
   * Queried on every get(). Whether each call yields the same DataManager depends on how this
   * provider is scoped, not on this factory.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MainPresenterImpl_Factory(
      MembersInjector<MainPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when assertions are enabled. Without them, a null argument first fails
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MainPresenterImpl<V> get() {
    // Constructor arguments are supplied first and fields are injected second, so injected fields
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point for building the factory. V is fixed by the caller.
   */
  public static <V extends MainView> Factory<MainPresenterImpl<V>> create(
      MembersInjector<MainPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Adds nothing beyond the constructor. V is inferred at the call site, so callers get a typed
    // factory without writing the type argument.
    return new MainPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
