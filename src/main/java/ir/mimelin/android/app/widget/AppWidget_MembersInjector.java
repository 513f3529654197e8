/*
 * Dagger members injector for AppWidget. injectMembers assigns the DataManager from the provider
 * given at creation, and create is a plain factory around the constructor.
 */
package ir.mimelin.android.app.widget;

import dagger.MembersInjector;

import ir.mimelin.android.app.data.DataManager;

import javax.inject.Provider;

/**
 * Dagger injector that fills AppWidget.dataManager from the provider. The field must stay
 * non-private because it is assigned directly.
 */
public final class AppWidget_MembersInjector implements MembersInjector<AppWidget> {
    private final Provider<DataManager> dataManagerProvider;

    public AppWidget_MembersInjector(Provider<DataManager> dataManagerProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<AppWidget> create(Provider<DataManager> dataManagerProvider) {
        return new AppWidget_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(AppWidget instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() runs on every injection, so each onUpdate gets whatever the provider
        // supplies at that moment.
        instance.dataManager = dataManagerProvider.get();
    }
}
