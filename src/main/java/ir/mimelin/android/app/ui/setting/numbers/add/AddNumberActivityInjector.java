package ir.mimelin.android.app.ui.setting.numbers.add;

/**
 * Assigns AddNumberActivity.presenter from presenterProvider.
 */
public final class AddNumberActivityInjector implements a.a_2<AddNumberActivity> {
    private final javax.a.a_2<AddNumberPresenter<AddNumberView>> presenterProvider;

    public AddNumberActivityInjector(javax.a.a_2<AddNumberPresenter<AddNumberView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static a.a_2<AddNumberActivity> create(javax.a.a_2<AddNumberPresenter<AddNumberView>> presenterProvider) {
        return new AddNumberActivityInjector(presenterProvider);
    }

    @Override
    public void a(AddNumberActivity instance) {
        if (instance == null) {
            // A null instance fails immediately instead of leaving a presenter unset.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is a direct field write, so presenter must stay non-private and the activity must
        // stay in this package.
        instance.presenter = presenterProvider.a();
    }
}
