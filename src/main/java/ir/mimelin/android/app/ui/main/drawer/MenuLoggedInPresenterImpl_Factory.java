/*
 * Dagger factory for the logged-in drawer menu presenter, wired like the other presenter
 * factories. Four references are stored once. Each get() then constructs a presenter from three
 * provider values and passes it through membersInjector before returning it. Nothing else is kept
 * between calls, so every get() gives a separate presenter object.
 */
package ir.mimelin.android.app.ui.main.drawer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new presenter on each get(). Constructor dependencies come from the three providers,
 * then membersInjector fills any injected fields.
 */
public final class MenuLoggedInPresenterImpl_Factory<V extends MenuLoggedInView>
        implements Factory<MenuLoggedInPresenterImpl<V>> {
    /**
     * Applied to each new presenter only after its constructor returns. Anything it injects is
     * therefore unavailable while the constructor runs.
     */
    private final MembersInjector<MenuLoggedInPresenterImpl<V>> membersInjector;
    /**
     * Each of these three providers is read once per get(). Building two presenters makes two
     * calls to every provider, in the order DataManager, SchedulerProvider, CompositeDisposable.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public MenuLoggedInPresenterImpl_Factory(
            MembersInjector<MenuLoggedInPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // These null checks are asserts, so they run only when the JVM has assertions enabled.
        // Otherwise a null provider fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public MenuLoggedInPresenterImpl<V> get() {
        // Each call requests a DataManager, a SchedulerProvider and the disposable from their
        // providers. Whether those instances are shared depends on how the providers are scoped.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MenuLoggedInPresenterImpl<>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        disposableProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static <V extends MenuLoggedInView> Factory<MenuLoggedInPresenterImpl<V>> create(
            MembersInjector<MenuLoggedInPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // The diamond lets the compiler take V from the declared return type, so the result is the
        // same as calling the constructor with the matching type argument.
        return new MenuLoggedInPresenterImpl_Factory<>(
                membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
