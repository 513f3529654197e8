/*
 * Adapts AppModule.provideUserStorage to the raw Factory interface. get() forwards to
 * provideUserStorage(), which takes a UserPreferences from serviceProvider, lets the module build
 * the UserStorage from it, and rejects a null result. Unlike the neighbouring ActivityModule
 * factories, this one depends on AppModule.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.storage.UserPreferences;
import ir.mimelin.android.app.storage.UserStorage;

import javax.inject.Provider;

/**
 * Binds UserStorage to the UserPreferences from serviceProvider via AppModule.provideUserStorage.
 */
public final class UserStorageFactory implements Factory {
    private final AppModule module;
    private final Provider<UserPreferences> serviceProvider;

    /**
     * Each call resolves serviceProvider again; whether the instance is shared depends on that
     * provider.
     */
    @Override
    public Object get() {
        return provideUserStorage();
    }

    public UserStorageFactory(AppModule module, Provider<UserPreferences> serviceProvider) {
        // Checked only with assertions enabled; otherwise a null fails at the first
        // provideUserStorage() call.
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public UserStorage provideUserStorage() {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideUserStorage(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the instance as Factory<UserStorage>, so callers need no cast.
     */
    public static Factory<UserStorage> create(AppModule module, Provider<UserPreferences> serviceProvider) {
        return new UserStorageFactory(module, serviceProvider);
    }
}
