/*
 * Makes a new BillPresenterImpl on each request. It takes a DataManager, a SchedulerProvider and a
 * CompositeDisposable from their providers, passes them to the constructor, then lets the members
 * injector fill any injected fields. get() and createPresenter() do the same work, but
 * createPresenter() keeps the generic type that the raw get() loses. create is the static way to
 * build the factory with V chosen by the caller.
 */
package ir.mimelin.android.app.ui.vitrin.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Builds BillPresenterImpl: the providers supply constructor arguments, then members are injected.
 * As a raw Factory, get() returns Object.
 */
public final class PayingTheBillPresenterImpl_Factory<V extends BillView> implements Factory {
    /**
     * Applied only after construction, so field injection always sees a fully constructed
     * presenter.
     */
    private final MembersInjector<BillPresenterImpl<V>> presenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PayingTheBillPresenterImpl_Factory(MembersInjector<BillPresenterImpl<V>> presenterMembersInjector,
                                         Provider<DataManager> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProviderProvider,
                                         Provider<CompositeDisposable> compositeDisposableProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider fails
        // later, on get().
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
        return createPresenter();
    }

    /**
     * Each call makes a new presenter from fresh provider values, with no caching.
     */
    public BillPresenterImpl<V> createPresenter() {
        // Java evaluates the arguments left to right, so the data manager, scheduler and
        // disposable providers are asked in that order, each once per presenter. injectMembers
        // then returns the same instance it injected.
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new BillPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that lets the caller fix the generic V.
     */
    public static <V extends BillView> Factory<BillPresenterImpl<V>> create(
            MembersInjector<BillPresenterImpl<V>> presenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // The raw factory is widened to Factory<BillPresenterImpl<V>> by an unchecked conversion;
        // its get() still yields the object built by createPresenter().
        return new PayingTheBillPresenterImpl_Factory<V>(presenterMembersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }
}
