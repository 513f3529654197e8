/*
 * Creates a new AppDataManager on every get(), resolving the context, storage and API service from
 * their providers at that moment. The factory keeps no instance, so any sharing depends on the
 * providers and the bindings around it.
 */
package ir.mimelin.android.app.data;

import android.content.Context;

import dagger.internal.Factory;

import ir.mimelin.android.app.api.ApiService;
import ir.mimelin.android.app.storage.UserStorage;

import javax.inject.Provider;

/**
 * Builds AppDataManager from the context, the user storage and the API service.
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
    private final Provider<Context> contextProvider;
    private final Provider<UserStorage> storageProvider;
    private final Provider<ApiService> apiServiceProvider;

    public AppDataManager_Factory(Provider<Context> contextProvider, Provider<UserStorage> storageProvider,
                                  Provider<ApiService> apiServiceProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and surfaces as a NullPointerException on the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert storageProvider != null;
        this.storageProvider = storageProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AppDataManager get() {
        return new AppDataManager(contextProvider.get(), storageProvider.get(), apiServiceProvider.get());
    }

    public static Factory<AppDataManager> create(Provider<Context> contextProvider, Provider<UserStorage> storageProvider,
                                                 Provider<ApiService> apiServiceProvider) {
        return new AppDataManager_Factory(contextProvider, storageProvider, apiServiceProvider);
    }
}
