/*
 * Provides quick-access presenters to the dependency graph. create and the constructor take the
 * same members injector and three providers. get() pulls a data manager, a scheduler provider and
 * a composite disposable in that order, constructs a QuickAccessPresenter from them, and returns
 * it after injection. No instance is cached, so every get() creates a new presenter. V is erased
 * at run time, so nothing checks it there.
 */
package ir.mimelin.android.app.ui.setting.access;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Creates the presenter from its three providers, then runs members injection on it before
 * returning it.
 */
public final class QuickAccessPresenterImpl_Factory<V extends QuickAccessView>
        implements Factory<QuickAccessPresenter<V>> {
    /**
     * Runs on every presenter that get() builds, after the constructor has returned.
     */
    private final MembersInjector<QuickAccessPresenter<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Asked once per get(); whether presenters share one CompositeDisposable depends on how this
     * provider is scoped.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public QuickAccessPresenterImpl_Factory(MembersInjector<QuickAccessPresenter<V>> membersInjector,
                                       Provider<DataManager> dataManagerProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts act only when assertions are enabled. Otherwise null providers are kept
        // and fail later in get().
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
    public QuickAccessPresenter<V> get() {
        // Construction comes first, then membersInjector fills any injected members of the new
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new QuickAccessPresenter<>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that takes the same four arguments as the constructor.
     */
    public static <V extends QuickAccessView> Factory<QuickAccessPresenter<V>> create(
            MembersInjector<QuickAccessPresenter<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new QuickAccessPresenterImpl_Factory<>(
                membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
