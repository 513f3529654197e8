/*
 * Builds UtilitiesPresenterImpl instances for the dependency graph. The constructor stores a
 * members injector and three providers; get() draws a value from each provider, constructs the
 * presenter and runs the members injector on it before returning it. create() is a static shortcut
 * to the constructor.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for UtilitiesPresenterImpl, the utilities bill tab. Each get() builds a new
 * instance with dependencies taken fresh from each provider.
 */
public final class UtilitiesPresenterImpl_Factory<V extends UtilitiesView> implements Factory<UtilitiesPresenterImpl<V>> {
  private final MembersInjector<UtilitiesPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UtilitiesPresenterImpl_Factory(
      MembersInjector<UtilitiesPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts act only when assertions are enabled; otherwise the arguments are stored
    // without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UtilitiesPresenterImpl<V> get() {
    // The presenter's constructor is protected, which code in the same package, like this factory,
    // may still call. Construction precedes member injection, and nothing is cached, so every
    // get() yields a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UtilitiesPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends UtilitiesView> Factory<UtilitiesPresenterImpl<V>> create(
      MembersInjector<UtilitiesPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only forwards to the constructor; V is inferred from the members injector argument.
    return new UtilitiesPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
