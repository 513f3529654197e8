/*
 * Builds a DeletedIdsPresenterImpl on each get(). The data manager, scheduler provider and
 * composite disposable come from their providers and go into the constructor. The members injector
 * then runs on the new presenter before it is returned. No presenter is kept, and sharing of the
 * dependencies depends only on the providers.
 */
package ir.mimelin.android.app.ui.invitees.deleted;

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
public final class DeletedIdsPresenterImpl_Factory<V extends DeletedIdsView>
        implements Factory<DeletedIdsPresenterImpl<V>> {
    private final MembersInjector<DeletedIdsPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The null checks are asserts, so without enabled assertions a null argument is stored and
     * fails later in get().
     */
    public DeletedIdsPresenterImpl_Factory(
            MembersInjector<DeletedIdsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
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
    public DeletedIdsPresenterImpl<V> get() {
        // The injector runs after the constructor, so the constructor never sees injected fields.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DeletedIdsPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static wrapper around the constructor; V comes from the caller's context.
     */
    public static <V extends DeletedIdsView>
    Factory<DeletedIdsPresenterImpl<V>> create(
            MembersInjector<DeletedIdsPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DeletedIdsPresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
