package ir.mimelin.android.app.ui.setting.reagent;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Builds a new SetReagentPresenterImpl on every call to a().
 */
public final class SetReagentPresenterFactory<V extends SetReagentView> implements a.a.b_2 {

    private final a.a_2<SetReagentPresenterImpl<V>> membersInjector;
    private final javax.a.a_2<DataManager> dataManagerProvider;
    /**
     * Despite its name, this supplies the SchedulerProvider argument.
     */
    private final javax.a.a_2<SchedulerProvider> phoneUtilsProvider;
    private final javax.a.a_2<io.reactivex.b.a_2> disposablesProvider;

    public SetReagentPresenterFactory(a.a_2<SetReagentPresenterImpl<V>> membersInjector, javax.a.a_2<DataManager> dataManagerProvider, javax.a.a_2<SchedulerProvider> phoneUtilsProvider, javax.a.a_2<io.reactivex.b.a_2> disposablesProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null is stored without a
        // check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert phoneUtilsProvider != null;
        this.phoneUtilsProvider = phoneUtilsProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    public SetReagentPresenterImpl<V> createPresenter() {
        // The new presenter is passed together with membersInjector to a.a.c_2.a, and that call's
        // result is returned.
        return a.a.c_2.a(membersInjector, new SetReagentPresenterImpl<V>(dataManagerProvider.a(), phoneUtilsProvider.a(), disposablesProvider.a()));
    }

    @Override
    public Object a() {
        return createPresenter();
    }

    public static <V extends SetReagentView> a.a.b_2<SetReagentPresenterImpl<V>> create(a.a_2<SetReagentPresenterImpl<V>> membersInjector, javax.a.a_2<DataManager> dataManagerProvider, javax.a.a_2<SchedulerProvider> phoneUtilsProvider, javax.a.a_2<io.reactivex.b.a_2> disposablesProvider) {
        return new SetReagentPresenterFactory<V>(membersInjector, dataManagerProvider, phoneUtilsProvider, disposablesProvider);
    }
}
