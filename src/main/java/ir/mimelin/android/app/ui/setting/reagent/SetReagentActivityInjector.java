package ir.mimelin.android.app.ui.setting.reagent;

/**
 * Assigns SetReagentActivity.presenter from presenterProvider.
 */
public final class SetReagentActivityInjector implements a.a_2<SetReagentActivity> {

    private final javax.a.a_2<SetReagentPresenter<SetReagentView>> presenterProvider;

    public SetReagentActivityInjector(javax.a.a_2<SetReagentPresenter<SetReagentView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<SetReagentActivity> create(javax.a.a_2<SetReagentPresenter<SetReagentView>> presenterProvider) {
        return new SetReagentActivityInjector(presenterProvider);
    }


    @Override
    public void a(SetReagentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is a direct field write, so presenter must stay non-private and the activity must
        // stay in this package.
        instance.presenter = presenterProvider.a();
    }

}
