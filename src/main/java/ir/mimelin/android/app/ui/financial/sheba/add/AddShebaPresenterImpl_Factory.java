/*
 * Supplies AddShebaPresenterImpl instances for injection. Each get pulls a DataManager,
 * SchedulerProvider and CompositeDisposable from the providers, constructs the presenter with them
 * and then runs the members injector on it. Whether those dependencies are shared between
 * presenters depends only on the providers passed in. create is a static shortcut to the
 * constructor.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new AddShebaPresenterImpl on every get(); nothing is cached.
 */
public final class AddShebaPresenterImpl_Factory<V extends AddShebaView>
        implements Factory<AddShebaPresenterImpl<V>> {
    /**
     * Runs on each new presenter after construction, for any injected fields it declares.
     */
    private final MembersInjector<AddShebaPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Asked again on every get, so each presenter holds whatever CompositeDisposable this provider
     * yields at that moment.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AddShebaPresenterImpl_Factory(
            MembersInjector<AddShebaPresenterImpl<V>> membersInjector,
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

    /**
     * Three provider lookups and one injection per call, so two calls give two distinct
     * presenters.
     */
    @Override
    public AddShebaPresenterImpl<V> get() {
        // Constructor dependencies first, then field injection on the new instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AddShebaPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Generic in V, so one factory serves any view type that extends AddShebaView.
     */
    public static <V extends AddShebaView> Factory<AddShebaPresenterImpl<V>> create(
            MembersInjector<AddShebaPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AddShebaPresenterImpl_Factory<V>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
