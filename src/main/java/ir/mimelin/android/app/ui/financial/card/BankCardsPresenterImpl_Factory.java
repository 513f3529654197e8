/*
 * Stores a members injector and three providers, checked by assert only, and serves presenters
 * through get(). Because the class implements the generic Factory, get() is typed as
 * BankCardsPresenterImpl<V> and needs no separate typed method. No presenter is kept between
 * calls, so each consumer receives its own instance, wired to whatever the providers hand out at
 * that moment.
 */
package ir.mimelin.android.app.ui.financial.card;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new presenter from the three providers and then runs the
 * members injector on it.
 */
public final class BankCardsPresenterImpl_Factory<V extends BankCardsView> implements Factory<BankCardsPresenterImpl<V>> {
    /**
     * Runs on the presenter only after the constructor has returned, so fields it sets are still
     * unset during construction.
     */
    private final MembersInjector<BankCardsPresenterImpl<V>> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    /**
     * Holds the provider of the SchedulerProvider type, and is named after that type.
     */
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BankCardsPresenterImpl_Factory(
            MembersInjector<BankCardsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts run only when assertions are enabled. A null provider otherwise fails on
        // the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProviderProvider != null;
        this.schedulerProviderProvider = schedulerProviderProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * The three providers are asked in constructor-argument order on each call, and a throw from
     * any of them stops the call before a presenter is built.
     */
    @Override
    public BankCardsPresenterImpl<V> get() {
        // Constructor arguments are supplied first. The members injector is then applied to the
        // new instance, and that instance is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BankCardsPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProviderProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static <V extends BankCardsView> Factory<BankCardsPresenterImpl<V>> create(
            MembersInjector<BankCardsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Each call yields a separate factory over the same four arguments; no instance is cached.
        return new BankCardsPresenterImpl_Factory<V>(membersInjector, dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }


}
