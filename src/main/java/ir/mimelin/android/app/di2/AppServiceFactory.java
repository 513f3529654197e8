/*
 * Supplies DataManager by fetching an AppDataManager from its provider and passing it through
 * AppModule.provideAppService, which returns it unchanged. This factory keeps no instance, so
 * whether callers share one AppDataManager depends on the provider given to create.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.data.AppDataManager;
import ir.mimelin.android.app.data.DataManager;

import javax.inject.Provider;

public final class AppServiceFactory implements Factory {
    private final AppModule module;
    private final Provider<AppDataManager> serviceProvider;

    @Override
    public Object get() {
        return provideAppService();
    }

    public AppServiceFactory(AppModule module, Provider<AppDataManager> serviceProvider) {
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public DataManager provideAppService() {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.provideAppService(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataManager> create(AppModule module, Provider<AppDataManager> serviceProvider) {
        return new AppServiceFactory(module, serviceProvider);
    }
}
