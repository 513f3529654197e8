/*
 * Dagger factory for the charge-code screen's presenter, with V as the view type. It holds one
 * members injector and three providers, all set once at construction. get() combines them into a
 * new presenter on every call, so nothing is cached or shared between calls. The static create
 * method gives the same result as the constructor, with V inferred at the call site.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Builds a new ChargeCodePresenter on each get(). It pulls fresh values from the three providers,
 * then runs the members injector on the result.
 */
@SuppressWarnings("unchecked")
public final class ChargeCodePresenterImpl_Factory<V extends ChargeCodeView> implements Factory<ChargeCodePresenter<V>> {

    /**
     * Applied in get() to each presenter after its constructor has run.
     */
    private final MembersInjector<ChargeCodePresenter<V>> presenterMembersInjector;
    /**
     * This provider and the two below are read in get() in the order the presenter constructor
     * takes its parameters.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ChargeCodePresenterImpl_Factory(
            MembersInjector<ChargeCodePresenter<V>> presenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These checks run only when assertions are enabled. Otherwise a null argument fails
        // later, inside get().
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
    public ChargeCodePresenter<V> get() {
        // Constructor injection happens first, then injection through presenterMembersInjector.
        // The injected instance is returned.
        return MembersInjectors.injectMembers(
                presenterMembersInjector, new ChargeCodePresenter<V>(dataManagerProvider.get(), schedulerProviderProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static <V extends ChargeCodeView> Factory<ChargeCodePresenter<V>> create(
            MembersInjector<ChargeCodePresenter<V>> presenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // The argument order must match the constructor's, since two mixed-up providers of
        // compatible types would compile.
        return new ChargeCodePresenterImpl_Factory<V>(
                presenterMembersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }
}
