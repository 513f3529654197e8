/*
 * Dagger factory for ADSLExtensionPresenterImpl. Each get() takes one value from each of the three
 * providers, hands them to the package-private constructor, and lets the members injector fill the
 * new object before returning it. Nothing is cached, so two get() calls give two presenters.
 * create is the static way to build the factory with a chosen V.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ADSLExtensionPresenterImpl, the ADSL extension tab. Each get() builds a new
 * instance with dependencies taken fresh from each provider.
 */
public final class ADSLExtensionPresenterImpl_Factory<V extends ADSLExtensionView> implements Factory<ADSLExtensionPresenterImpl<V>> {
  private final MembersInjector<ADSLExtensionPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ADSLExtensionPresenterImpl_Factory(
      MembersInjector<ADSLExtensionPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These run only when assertions are enabled; otherwise a null is kept and surfaces as a
    // NullPointerException on the first get().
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
  public ADSLExtensionPresenterImpl<V> get() {
    // The constructor arguments are fetched left to right. injectMembers runs the injector on the
    // new presenter and returns it unchanged.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ADSLExtensionPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * The static entry point, which lets the caller fix the type parameter V.
   */
  public static <V extends ADSLExtensionView> Factory<ADSLExtensionPresenterImpl<V>> create(
      MembersInjector<ADSLExtensionPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ADSLExtensionPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
