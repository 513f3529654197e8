package ir.mimelin.android.app.ui.setting.numbers.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new AddNumberPresenterImpl on every call to get().
 */
public final class AddNumberPresenterImpl_Factory<V extends AddNumberView> implements Factory<AddNumberPresenterImpl<V>> {
    private final MembersInjector<AddNumberPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public AddNumberPresenterImpl_Factory(MembersInjector<AddNumberPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null is stored without a
        // check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public AddNumberPresenterImpl<V> createPresenter() {
        // The new presenter is passed together with membersInjector to MembersInjectors.injectMembers, and that call's
        // result is returned.
        return MembersInjectors.injectMembers(membersInjector, new AddNumberPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
    }

    @Override
    public AddNumberPresenterImpl<V> get() {
        return createPresenter();
    }

    public static <V extends AddNumberView> Factory<AddNumberPresenterImpl<V>> create(MembersInjector<AddNumberPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new AddNumberPresenterImpl_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
    }
}
