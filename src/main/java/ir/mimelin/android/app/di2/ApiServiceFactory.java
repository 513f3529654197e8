/*
 * Exposes the ApiServiceImpl from its provider as the ApiService type. get() fetches the
 * implementation, passes it through AppModule.provideBaseService, which returns it unchanged, and
 * rejects a null result.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.api.ApiService;
import ir.mimelin.android.app.api.ApiServiceImpl;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
    private final AppModule module;
    private final Provider<ApiServiceImpl> serviceProvider;

    @Override
    public Object get() {
        return provideBaseService();
    }

    public ApiServiceFactory(AppModule module, Provider<ApiServiceImpl> serviceProvider) {
        // These checks run only when the JVM enables assertions. With them off, a null argument is
        // stored and fails later inside provideBaseService.
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public ApiService provideBaseService() {
        return Preconditions.checkNotNull(module.provideBaseService(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiService> create(AppModule module, Provider<ApiServiceImpl> serviceProvider) {
        return new ApiServiceFactory(module, serviceProvider);
    }
}
