/*
 * Produces TransactionsPresenterImpl instances for injection. The three providers supply the
 * constructor arguments, and the members injector then runs on the finished object before get
 * returns it. The static create method keeps the view type V, so callers get a Factory typed to
 * the view they use. The factory holds only final references set once, so one instance can serve
 * any number of get calls.
 */
package ir.mimelin.android.app.ui.transaction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new TransactionsPresenterImpl on every get(); nothing is cached.
 */
public final class TransactionsPresenterImpl_Factory<V extends TransactionsView>
        implements Factory<TransactionsPresenterImpl<V>> {
    /**
     * Runs on each new presenter after construction, so it can rely on the fields the constructor
     * has already set.
     */
    private final MembersInjector<TransactionsPresenterImpl<V>> membersInjector;
    /**
     * Each provider is asked once per get, so every presenter receives whatever these providers
     * hand out at that moment.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public TransactionsPresenterImpl_Factory(
            MembersInjector<TransactionsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts run only when assertions are enabled.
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
    public TransactionsPresenterImpl<V> get() {
        // Constructor dependencies first, then field injection on the new instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new TransactionsPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends TransactionsView> Factory<TransactionsPresenterImpl<V>> create(
            MembersInjector<TransactionsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Passing V explicitly keeps the returned factory's type tied to the caller's view type.
        return new TransactionsPresenterImpl_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
