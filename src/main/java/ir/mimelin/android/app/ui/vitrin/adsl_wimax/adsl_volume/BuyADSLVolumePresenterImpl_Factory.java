/*
 * Dagger factory for BuyADSLVolumePresenterImpl. get() reads a data manager, a scheduler provider
 * and a composite disposable from its providers and builds a new presenter with them. The members
 * injector then runs on that presenter before it is returned. create is a static shortcut to the
 * constructor that lets callers fix V.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for BuyADSLVolumePresenterImpl, the ADSL volume tab. Each get() builds a new
 * instance with dependencies taken fresh from each provider.
 */
public final class BuyADSLVolumePresenterImpl_Factory<V extends BuyADSLVolumeView> implements Factory<BuyADSLVolumePresenterImpl<V>> {
  private final MembersInjector<BuyADSLVolumePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BuyADSLVolumePresenterImpl_Factory(
      MembersInjector<BuyADSLVolumePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The asserts are active only with assertions enabled. Without them, a null dependency is only
    // noticed when get() dereferences it.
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
  public BuyADSLVolumePresenterImpl<V> get() {
    // The arguments are evaluated in order before construction. MembersInjectors.injectMembers
    // hands back the same instance once the injector has filled it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BuyADSLVolumePresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * This static entry point fixes the generic V for the factory it returns.
   */
  public static <V extends BuyADSLVolumeView> Factory<BuyADSLVolumePresenterImpl<V>> create(
      MembersInjector<BuyADSLVolumePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BuyADSLVolumePresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
