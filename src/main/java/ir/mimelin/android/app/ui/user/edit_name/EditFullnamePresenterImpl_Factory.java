/*
 * Builds EditFullnamePresenterImpl objects for the injection graph. get() delegates to
 * createPresenter. That method takes a DataManager, a SchedulerProvider and a CompositeDisposable
 * from the stored providers, constructs the presenter with them in that order, runs the members
 * injector on it and returns it. The injector and providers are set once in the constructor and
 * shared by every call. Because createPresenter is public, callers outside the graph get the same
 * fully injected presenter as from get().
 */
package ir.mimelin.android.app.ui.user.edit_name;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Factory that builds a new presenter on every get(). No instance is cached.
 */
public final class EditFullnamePresenterImpl_Factory<V extends EditFullnameView>
        implements Factory<EditFullnamePresenterImpl<V>> {
    /**
     * Runs field injection on each new presenter. It receives the object only after the
     * constructor has finished.
     */
    private final MembersInjector<EditFullnamePresenterImpl<V>> membersInjector;
    /**
     * Source of the DataManager, the presenter's first constructor argument.
     */
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Supplies the SchedulerProvider, passed as the presenter's second constructor argument.
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Asked once per build for the presenter's third constructor argument.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public EditFullnamePresenterImpl_Factory(
            MembersInjector<EditFullnamePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Null providers are caught here only when assertions are enabled. Otherwise they fail at
        // the first get().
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
    public EditFullnamePresenterImpl<V> get() {
        // Each call yields a separate presenter with its own composite from the provider.
        return createPresenter();
    }

    public EditFullnamePresenterImpl<V> createPresenter() {
        // Constructor dependencies are pulled first. Field injection then runs on the new instance
        // before it is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new EditFullnamePresenterImpl<>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point, equivalent to the constructor, with V inferred by the caller.
     */
    public static <V extends EditFullnameView>
    Factory<EditFullnamePresenterImpl<V>> create(
            MembersInjector<EditFullnamePresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Same as calling the constructor. The result is typed as the Factory interface, so
        // callers see only get().
        return new EditFullnamePresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
