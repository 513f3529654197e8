/*
 * Builds ShebaPresenter instances for Dagger. Each get() constructs a new presenter from the
 * current values of the three providers and then runs members injection on it. The static create
 * method is the entry point that supplies the injector and providers.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ShebaPresenter_Factory<V extends ShebaMvpView> implements Factory {
    /**
     * Runs field and method injection on each presenter after its constructor returns.
     */
    private final MembersInjector<ShebaPresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ShebaPresenter_Factory(
            MembersInjector<ShebaPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These null checks run only when assertions are enabled; otherwise nulls are stored
        // silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Calls get on each provider every time, so the scope of those bindings decides whether
     * presenters share a DataManager, schedulers or disposable.
     */
    public ShebaPresenter<V> createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ShebaPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends ShebaMvpView> Factory<ShebaPresenter<V>> create(
            MembersInjector<ShebaPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ShebaPresenter_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
