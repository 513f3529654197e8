/*
 * Builds UserProfilePresenterImpl objects for the injection graph. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from the three stored providers and passes them to
 * the presenter's constructor. It then hands the new object to the members injector for field
 * injection and returns it. The injector and providers are fixed at construction and reused by
 * every get(). create is a static route to the same constructor.
 */
package ir.mimelin.android.app.ui.user;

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
public final class UserProfilePresenterImpl_Factory<V extends UserProfileView>
        implements Factory<UserProfilePresenterImpl<V>> {
    private final MembersInjector<UserProfilePresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public UserProfilePresenterImpl_Factory(
            MembersInjector<UserProfilePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null provider shows up
        // as a NullPointerException at the first get().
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
    public UserProfilePresenterImpl<V> get() {
        // Arguments are pulled in the order DataManager, SchedulerProvider, CompositeDisposable,
        // matching the presenter's constructor. Field injection runs only after construction, so
        // injected fields are still unset while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new UserProfilePresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends UserProfileView>
    Factory<UserProfilePresenterImpl<V>> create(
            MembersInjector<UserProfilePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new UserProfilePresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
