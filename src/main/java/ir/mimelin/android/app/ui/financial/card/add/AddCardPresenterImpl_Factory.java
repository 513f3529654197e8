/*
 * Dagger factory for AddCardPresenterImpl that implements the typed Factory, so get() returns
 * AddCardPresenterImpl<V> directly. It keeps one members injector and three providers from
 * construction. On every get() it requests fresh data, scheduler and disposable values, constructs
 * a presenter with them and passes it through the injector before returning it.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). Nothing is cached here.
 */
public final class AddCardPresenterImpl_Factory<V extends AddCardView> implements Factory<AddCardPresenterImpl<V>> {

    /**
     * Used only inside get(), never at construction.
     */
    private final MembersInjector<AddCardPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Asked once per get(); whether two presenters share one CompositeDisposable depends on how
     * this provider is scoped.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Asserts only act when assertions are enabled. Without them, null providers are stored and
     * fail at get().
     */
    public AddCardPresenterImpl_Factory(MembersInjector<AddCardPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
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
     * Providers are asked left to right, data manager first, and MembersInjectors.injectMembers
     * returns the same instance after injecting it.
     */
    @Override
    public AddCardPresenterImpl<V> get() {
        // The constructor runs first and member injection second, so injected fields are not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new AddCardPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that only forwards its arguments to the constructor.
     */
    public static <V extends AddCardView> Factory<AddCardPresenterImpl<V>> create(MembersInjector<AddCardPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // Each call returns a separate factory; none is cached.
        return new AddCardPresenterImpl_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

}
