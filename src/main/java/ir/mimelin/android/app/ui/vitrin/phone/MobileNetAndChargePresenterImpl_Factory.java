/*
 * Supplies MobileNetAndChargePresenterImpl instances to Dagger's object graph. The constructor
 * stores one members injector and three providers. Each get() takes a value from every provider,
 * passes them to the presenter's constructor in the order data manager, scheduler provider,
 * disposable container, and then gives the new object to the members injector before returning it.
 * Nothing is cached, so two get() calls never return the same presenter.
 */
package ir.mimelin.android.app.ui.vitrin.phone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new MobileNetAndChargePresenterImpl from the three providers, then runs the
 * members injector on it.
 */
public final class MobileNetAndChargePresenterImpl_Factory<V extends MobileNetAndChargeView> implements Factory<MobileNetAndChargePresenterImpl<V>> {
  /**
   * Applied in get() only after the constructor has run, so it works on a fully constructed
   * presenter.
   */
  private final MembersInjector<MobileNetAndChargePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MobileNetAndChargePresenterImpl_Factory(
      MembersInjector<MobileNetAndChargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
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
  public MobileNetAndChargePresenterImpl<V> get() {
    // The provider order must match the presenter constructor's parameters. Swapping two arguments
    // of the same type would compile and silently mix up dependencies.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MobileNetAndChargePresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Same effect as the constructor. As a generic static method, it lets the caller's context infer
   * V.
   */
  public static <V extends MobileNetAndChargeView> Factory<MobileNetAndChargePresenterImpl<V>> create(
      MembersInjector<MobileNetAndChargePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MobileNetAndChargePresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
