/*
 * Supplies DirectChargePresenterImpl instances to Dagger for any view type V that extends
 * DirectChargeView. Nothing is cached, so every request yields a distinct presenter. The presenter
 * gets whatever the providers return at that moment, and member injection always runs after the
 * constructor has finished.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new DirectChargePresenterImpl from the three providers, then runs the
 * members injector on it.
 */
public final class DirectChargePresenterImpl_Factory<V extends DirectChargeView> implements Factory<DirectChargePresenterImpl<V>> {
  private final MembersInjector<DirectChargePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public DirectChargePresenterImpl_Factory(
      MembersInjector<DirectChargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is accepted here and fails later, inside get().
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
  public DirectChargePresenterImpl<V> get() {
    // The constructor arguments are resolved first, then injectMembers runs on the new instance
    // and returns it, so injected members can rely on the constructor's state.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DirectChargePresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * The static create method does the same as the constructor, but its return type is Factory, so
   * callers depend only on the interface and V is fixed for each factory.
   */
  public static <V extends DirectChargeView> Factory<DirectChargePresenterImpl<V>> create(
      MembersInjector<DirectChargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DirectChargePresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
