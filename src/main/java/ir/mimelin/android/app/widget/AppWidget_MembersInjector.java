package ir.mimelin.android.app.widget;

import dagger.MembersInjector;

import ir.mimelin.android.app.data.DataManager;

import javax.inject.Provider;

/**
 * Dagger injector that fills AppWidget.component from the provider. The field must stay
 * non-private because it is assigned directly.
 */
public final class AppWidget_MembersInjector implements MembersInjector<AppWidget> {
    private final Provider<DataManager> componentProvider;

    public AppWidget_MembersInjector(Provider<DataManager> componentProvider) {
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<AppWidget> create(Provider<DataManager> componentProvider) {
        return new AppWidget_MembersInjector(componentProvider);
    }

    @Override
    public void injectMembers(AppWidget instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.component = componentProvider.get();
    }
}
