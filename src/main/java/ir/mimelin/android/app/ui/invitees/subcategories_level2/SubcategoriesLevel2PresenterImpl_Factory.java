/*
 * Supplies new SubcategoriesLevel2PresenterImpl objects to Dagger. On each get() it pulls one
 * value from each of the three providers and constructs the presenter with them. It then lets
 * membersInjector fill any injected members and returns that presenter. The static create method
 * builds the factory with V chosen by the caller.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Factory that builds a new presenter on every get(). Nothing is cached.
 */
public final class SubcategoriesLevel2PresenterImpl_Factory<V extends SubcategoriesLevel2View>
        implements Factory<SubcategoriesLevel2PresenterImpl<V>> {
    /**
     * Applied to each new presenter after its constructor returns, so the constructor cannot see
     * injected members.
     */
    private final MembersInjector<SubcategoriesLevel2PresenterImpl<V>> membersInjector;
    /**
     * Each provider is queried once per get(). Whether presenters share a DataManager, scheduler
     * or disposable container depends on these providers, not on this factory.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SubcategoriesLevel2PresenterImpl_Factory(
            MembersInjector<SubcategoriesLevel2PresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Evaluated only with assertions enabled; without them a null argument is stored and fails
        // later, at get().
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
    public SubcategoriesLevel2PresenterImpl<V> get() {
        // Arguments are evaluated left to right, so the providers are called in the order
        // DataManager, SchedulerProvider, CompositeDisposable.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SubcategoriesLevel2PresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends SubcategoriesLevel2View>
    Factory<SubcategoriesLevel2PresenterImpl<V>> create(
            MembersInjector<SubcategoriesLevel2PresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SubcategoriesLevel2PresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
