/*
 * Dagger factory for WimaxPresenterImpl. createPresenter pulls a data manager, a scheduler
 * provider and a composite disposable from three providers, builds the presenter, runs the members
 * injector on it and returns it. get() only forwards to createPresenter, so both paths give a new
 * instance on each call. create is how callers obtain this factory typed as
 * Factory<WimaxPresenterImpl<V>>.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Builds WimaxPresenterImpl: the three providers supply constructor arguments, then members are
 * injected. It implements raw Factory, so get() returns Object.
 */
public final class WiMAXChargePresenterImpl_Factory<V extends WimaxView> implements Factory {
    private final MembersInjector<WimaxPresenterImpl<V>> presenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public WiMAXChargePresenterImpl_Factory(MembersInjector<WimaxPresenterImpl<V>> presenterMembersInjector,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProviderProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        // These checks run only with assertions enabled. Otherwise a null argument shows up as a
        // NullPointerException on the first get().
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public Object get() {
        // The typed result is widened to Object here. Callers that need WimaxPresenterImpl can
        // call createPresenter directly or use the typed Factory from create.
        return createPresenter();
    }

    /**
     * Each call builds a new presenter from fresh provider values; nothing is cached here.
     */
    public WimaxPresenterImpl<V> createPresenter() {
        // The provider values are fetched left to right as constructor arguments.
        // MembersInjectors.injectMembers returns the same object after the injector has filled it.
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new WimaxPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that lets the caller fix the generic V.
     */
    public static <V extends WimaxView> Factory<WimaxPresenterImpl<V>> create(
            MembersInjector<WimaxPresenterImpl<V>> presenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // The raw factory is returned as Factory<WimaxPresenterImpl<V>> through an unchecked
        // conversion, which Java permits with a warning.
        return new WiMAXChargePresenterImpl_Factory<V>(presenterMembersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }
}
