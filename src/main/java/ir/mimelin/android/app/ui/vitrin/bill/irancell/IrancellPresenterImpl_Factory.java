/*
 * Builds IrancellPresenterImpl instances for the dependency graph. The constructor stores one
 * members injector and three providers. get() asks each provider for a value, passes the values to
 * the presenter's constructor, then runs the members injector on the new object before returning
 * it. create() is a static shortcut to the constructor with the same arguments.
 */
package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for IrancellPresenterImpl, the Irancell bill tab. Each get() builds a new
 * instance with dependencies taken fresh from each provider.
 */
public final class IrancellPresenterImpl_Factory<V extends IrancellView> implements Factory<IrancellPresenterImpl<V>> {
  private final MembersInjector<IrancellPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public IrancellPresenterImpl_Factory(
      MembersInjector<IrancellPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when the JVM has assertions enabled; without them the arguments are
    // stored as given.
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
  public IrancellPresenterImpl<V> get() {
    // Construction comes first and member injection second, so any injected fields are set on a
    // fully built presenter. Nothing is cached, so two get() calls give two presenters, each
    // holding whatever the providers returned at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new IrancellPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends IrancellView> Factory<IrancellPresenterImpl<V>> create(
      MembersInjector<IrancellPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only passes its arguments to the constructor; the type parameter V is inferred from the
    // members injector handed in.
    return new IrancellPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
