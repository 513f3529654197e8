/*
 * Builds MCIPresenterImpl instances for the dependency graph. The constructor keeps a members
 * injector and three providers. Each get() call draws one value from every provider, constructs
 * the presenter with them and then lets the members injector finish the object. create() is a
 * static shortcut to the constructor.
 */
package ir.mimelin.android.app.ui.vitrin.bill.mci;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for MCIPresenterImpl, the MCI bill tab. Each get() builds a new instance with
 * dependencies taken fresh from each provider.
 */
public final class MCIPresenterImpl_Factory<V extends MCIView> implements Factory<MCIPresenterImpl<V>> {
  private final MembersInjector<MCIPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MCIPresenterImpl_Factory(
      MembersInjector<MCIPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The asserts run only when assertions are enabled on the JVM; otherwise the arguments are
    // stored without a check.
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
  public MCIPresenterImpl<V> get() {
    // Members are injected after construction, so injected fields never see a half-built
    // presenter. Since no instance is cached, every get() returns a new presenter with fresh
    // provider values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MCIPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends MCIView> Factory<MCIPresenterImpl<V>> create(
      MembersInjector<MCIPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Only forwards to the constructor; V is inferred from the members injector passed in.
    return new MCIPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
