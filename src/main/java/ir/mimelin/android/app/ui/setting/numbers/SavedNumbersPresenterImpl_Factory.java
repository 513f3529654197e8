package ir.mimelin.android.app.ui.setting.numbers;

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
public final class SavedNumbersPresenterImpl_Factory<V extends SavedNumbersView>
        implements Factory<SavedNumbersPresenterImpl<V>> {
    private final MembersInjector<SavedNumbersPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SavedNumbersPresenterImpl_Factory(
            MembersInjector<SavedNumbersPresenterImpl<V>> membersInjector,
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
    public SavedNumbersPresenterImpl<V> get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SavedNumbersPresenterImpl<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends SavedNumbersView>
    Factory<SavedNumbersPresenterImpl<V>> create(
            MembersInjector<SavedNumbersPresenterImpl<V>> membersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SavedNumbersPresenterImpl_Factory<V>(
                membersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
