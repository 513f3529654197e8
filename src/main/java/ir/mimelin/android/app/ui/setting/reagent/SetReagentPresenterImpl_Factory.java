package ir.mimelin.android.app.ui.setting.reagent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Builds a new SetReagentPresenterImpl on every call to get().
 */
public final class SetReagentPresenterImpl_Factory<V extends SetReagentView> implements Factory<SetReagentPresenterImpl<V>> {

    private final MembersInjector<SetReagentPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    public SetReagentPresenterImpl_Factory(MembersInjector<SetReagentPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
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

    public SetReagentPresenterImpl<V> createPresenter() {
        // The new presenter is passed together with membersInjector to
        // MembersInjectors.injectMembers, and that call's result is returned.
        return MembersInjectors.injectMembers(membersInjector, new SetReagentPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get()));
    }

    @Override
    public SetReagentPresenterImpl<V> get() {
        return createPresenter();
    }

    public static <V extends SetReagentView> Factory<SetReagentPresenterImpl<V>> create(MembersInjector<SetReagentPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new SetReagentPresenterImpl_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, disposablesProvider);
    }
}
