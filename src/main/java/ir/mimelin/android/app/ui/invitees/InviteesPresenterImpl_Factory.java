/*
 * Builds an InviteesPresenterImpl on each get(). It asks the three providers for a data manager, a
 * scheduler provider and a composite disposable, and constructs a new presenter from them. It then
 * passes the presenter to the members injector before returning it. The providers decide whether
 * those dependencies are shared or fresh; the factory keeps no instance between calls.
 */
package ir.mimelin.android.app.ui.invitees;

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
public final class InviteesPresenterImpl_Factory<V extends InviteesView>
        implements Factory<InviteesPresenterImpl<V>> {
    private final MembersInjector<InviteesPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The asserts run only when the JVM has assertions enabled. Otherwise a null argument is
     * stored silently and surfaces later as a NullPointerException inside get().
     */
    public InviteesPresenterImpl_Factory(
            MembersInjector<InviteesPresenterImpl<V>> membersInjector,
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
    public InviteesPresenterImpl<V> get() {
        // Construction comes first and member injection second, so the constructor can never read
        // fields the injector sets.
        return MembersInjectors.injectMembers(
                membersInjector,
                new InviteesPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Equivalent to calling the constructor; V is inferred at the call site.
     */
    public static <V extends InviteesView>
    Factory<InviteesPresenterImpl<V>> create(
            MembersInjector<InviteesPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new InviteesPresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
