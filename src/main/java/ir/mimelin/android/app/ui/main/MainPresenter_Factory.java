package ir.mimelin.android.app.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds MainPresenter2 from fresh values of each provider on every get(), then applies member
 * injection to the new instance.
 */
public final class MainPresenter_Factory<V extends MainView> implements Factory<MainPresenter2<V>> {
  private final MembersInjector<MainPresenter2<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter2<V>> membersInjector,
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
  public MainPresenter2<V> get() {
    // Constructor arguments are supplied first and fields are injected second, so injected fields
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPresenter2<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point for building the factory. V is fixed by the caller.
   */
  public static <V extends MainView> Factory<MainPresenter2<V>> create(
      MembersInjector<MainPresenter2<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MainPresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
