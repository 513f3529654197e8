/*
 * Builds SubcategoriesPresenterImpl instances for Dagger. get() asks each provider for a
 * DataManager, a SchedulerProvider and a CompositeDisposable and passes them to the constructor.
 * It then runs membersInjector on the new presenter and returns it. create is a static shortcut to
 * the constructor that fixes V.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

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
public final class SubcategoriesPresenterImpl_Factory<V extends SubcategoriesView>
        implements Factory<SubcategoriesPresenterImpl<V>> {
    /**
     * Runs on every presenter that get() returns, after its constructor has finished, so injected
     * members are not yet set while the constructor runs.
     */
    private final MembersInjector<SubcategoriesPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Read afresh on each get(). Whether two presenters share one CompositeDisposable depends
     * entirely on what this provider returns.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SubcategoriesPresenterImpl_Factory(
            MembersInjector<SubcategoriesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider
        // surfaces as a NullPointerException at the first get().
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
    public SubcategoriesPresenterImpl<V> get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SubcategoriesPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends SubcategoriesView>
    Factory<SubcategoriesPresenterImpl<V>> create(
            MembersInjector<SubcategoriesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SubcategoriesPresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
