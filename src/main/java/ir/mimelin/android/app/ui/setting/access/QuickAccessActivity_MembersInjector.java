/*
 * Lets the component finish building QuickAccessActivity. create wraps three providers, and each
 * injectMembers call asks every provider once, in the order presenter, adapter, layout manager,
 * and writes the results into the activity's fields. The injector holds no state besides the
 * providers, so it can be reused across activity instances. Each injection receives whatever the
 * providers hand out at that moment. Injection must run before the activity uses any of these
 * fields, since they stay null until then.
 */
package ir.mimelin.android.app.ui.setting.access;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the activity's presenter, adapter and layout manager fields from each provider's get().
 */
public final class QuickAccessActivity_MembersInjector implements MembersInjector<QuickAccessActivity> {
    private final Provider<QuickAccessMvpPresenter<QuickAccessView>> presenterProvider;
    private final Provider<QuickAccessActivityAdapter> adapterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public QuickAccessActivity_MembersInjector(Provider<QuickAccessMvpPresenter<QuickAccessView>> presenterProvider,
                                              Provider<QuickAccessActivityAdapter> adapterProvider,
                                              Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails at injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    @Override
    public void injectMembers(QuickAccessActivity instance) {
        // A null activity is rejected at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These fields are set directly, so they must not be private in the activity.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
    }

    /**
     * Static entry that builds the injector from the same three providers, in the same order as
     * the constructor.
     */
    public static MembersInjector<QuickAccessActivity> create(
            Provider<QuickAccessMvpPresenter<QuickAccessView>> presenterProvider,
            Provider<QuickAccessActivityAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new QuickAccessActivity_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
    }
}
