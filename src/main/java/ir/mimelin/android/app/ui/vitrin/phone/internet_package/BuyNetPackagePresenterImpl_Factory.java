/*
 * Supplies presenters for the internet-package purchase screen. Every get() asks the data-manager,
 * scheduler and disposable providers for one instance each and passes them to the presenter's
 * constructor in that order. Only then does the members injector fill the injected fields, so
 * field injection always sees a fully built object. No presenter is kept between calls, so each
 * get() returns a new one, and any sharing has to come from outside this factory.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new BuyNetPackagePresenterImpl from the three providers, then runs the
 * members injector on it.
 */
public final class BuyNetPackagePresenterImpl_Factory<V extends BuyNetPackageMvpView> implements Factory<BuyNetPackagePresenterImpl<V>> {
  private final MembersInjector<BuyNetPackagePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BuyNetPackagePresenterImpl_Factory(
      MembersInjector<BuyNetPackagePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These checks run only when the JVM enables assertions; otherwise a null provider is stored
    // as is and fails later, at the first get().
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
  public BuyNetPackagePresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new BuyNetPackagePresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Does the same as the constructor; the method-level V lets one call build a factory for any
   * view type that extends BuyNetPackageMvpView.
   */
  public static <V extends BuyNetPackageMvpView> Factory<BuyNetPackagePresenterImpl<V>> create(
      MembersInjector<BuyNetPackagePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BuyNetPackagePresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
