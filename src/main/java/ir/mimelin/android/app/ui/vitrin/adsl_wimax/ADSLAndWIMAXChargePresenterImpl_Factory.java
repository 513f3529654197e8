/*
 * Dagger factory that makes a new ADSLAndWIMAXChargePresenterImpl on each get(). It pulls a data
 * manager, a scheduler provider and a composite disposable from the three providers and passes
 * them to the constructor. It then runs the members injector on the new instance before returning
 * it. create only fixes the type parameter V and calls the constructor.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ADSLAndWIMAXChargePresenterImpl, the ADSL and WiMAX host. Each get() builds a
 * new instance with dependencies taken fresh from each provider.
 */
public final class ADSLAndWIMAXChargePresenterImpl_Factory<V extends ADSLAndWIMAXChargeView> implements Factory<ADSLAndWIMAXChargePresenterImpl<V>> {
  private final MembersInjector<ADSLAndWIMAXChargePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ADSLAndWIMAXChargePresenterImpl_Factory(
      MembersInjector<ADSLAndWIMAXChargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These assertions run only when enabled; otherwise a null argument is stored and fails on the
    // first get().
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
  public ADSLAndWIMAXChargePresenterImpl<V> get() {
    // Java evaluates the three get() calls left to right. MembersInjectors.injectMembers then runs
    // the injector on the finished object and returns that same object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ADSLAndWIMAXChargePresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * This static entry point lets the caller fix V for the returned factory.
   */
  public static <V extends ADSLAndWIMAXChargeView> Factory<ADSLAndWIMAXChargePresenterImpl<V>> create(
      MembersInjector<ADSLAndWIMAXChargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ADSLAndWIMAXChargePresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
