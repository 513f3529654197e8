/*
 * Supplies a new WithBillIdPresenterImpl each time get() is called. The three providers give the
 * constructor arguments, then the members injector fills any injected fields of the new object,
 * which is then returned. create builds the factory with V chosen by the caller. The factory keeps
 * no state beyond the four references set in its constructor.
 */
package ir.mimelin.android.app.ui.vitrin.bill.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for WithBillIdPresenterImpl, the bill id tab. Each get() builds a new instance
 * with dependencies taken fresh from each provider.
 */
public final class WithBillIdPresenterImpl_Factory<V extends WithBillIdView> implements Factory<WithBillIdPresenterImpl<V>> {
  private final MembersInjector<WithBillIdPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WithBillIdPresenterImpl_Factory(
      MembersInjector<WithBillIdPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument shows up later
    // as a NullPointerException inside get().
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
  public WithBillIdPresenterImpl<V> get() {
    // Arguments are taken left to right, data manager first, and each provider is asked once per
    // call. Injection happens after the constructor returns, and MembersInjectors.injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WithBillIdPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends WithBillIdView> Factory<WithBillIdPresenterImpl<V>> create(
      MembersInjector<WithBillIdPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WithBillIdPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
