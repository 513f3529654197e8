/*
 * Supplies TransactionPresenterImpl instances to injection. get delegates to createPresenter,
 * which builds each presenter from three freshly requested dependencies and then passes it through
 * the members injector. create wraps construction, so callers receive the same object typed as a
 * Factory of the presenter. All state is four final references set once, so repeated calls share
 * nothing but those providers.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds TransactionPresenterImpl through its constructor, then applies the members injector to
 * the new instance. It implements the raw Factory type, so get returns Object.
 */
public final class TransactionPresenterImpl_Factory<V extends TransactionView>     implements Factory {
  /**
   * Runs on every new presenter after its constructor, as the last step of createPresenter.
   */
  private final MembersInjector<TransactionPresenterImpl<V>> membersInjector;

  /**
   * Queried on each createPresenter call; the result is never cached here.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Callers that need the typed presenter can call createPresenter directly and avoid casting the
   * Object result.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * These null checks run only when assertions are enabled.
   */
  public TransactionPresenterImpl_Factory(
      MembersInjector<TransactionPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call constructs a new presenter from values taken from the three providers, then injects
   * its members before returning it.
   */
  public TransactionPresenterImpl<V> createPresenter() {
    // injectMembers returns the same instance it was given, so the injected presenter can be
    // returned straight from this call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TransactionPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that returns the instance typed as a Factory of TransactionPresenterImpl.
   */
  public static <V extends TransactionView>
      Factory<TransactionPresenterImpl<V>> create(
          MembersInjector<TransactionPresenterImpl<V>> membersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<SchedulerProvider> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TransactionPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
