/*
 * Builds VitrinPresenterImpl objects for the injection graph. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the stored providers, passes them to the
 * presenter's package-private constructor, runs field injection on the result and returns it. The
 * injector and providers are set once at construction and shared by every call. create is a static
 * route to the constructor that lets the caller infer V.
 */
package ir.mimelin.android.app.ui.vitrin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new VitrinPresenterImpl from the three providers, then runs the
 * members injector on it.
 */
public final class VitrinPresenterImpl_Factory<V extends VitrinView> implements Factory<VitrinPresenterImpl<V>> {
  private final MembersInjector<VitrinPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the presenter's third constructor argument. It is asked once per get(), so whether
   * presenters share a composite depends on this provider.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public VitrinPresenterImpl_Factory(
      MembersInjector<VitrinPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider fails at the
    // first get().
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
  public VitrinPresenterImpl<V> get() {
    // Field injection runs after the constructor, so injected fields are not available inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VitrinPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends VitrinView> Factory<VitrinPresenterImpl<V>> create(
      MembersInjector<VitrinPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new VitrinPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
