/*
 * Adapts the module's provideUserAdapter method to the raw Factory interface for
 * UserProfileAdapter. get() returns Object by delegating to provideUserProfileAdapter(), which
 * fetches a Context, hands it to the module, and throws if the result is null. The module and
 * provider are the only state and are fixed at construction.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.user.UserProfileAdapter;

import javax.inject.Provider;

/**
 * Supplies the UserProfileAdapter that ActivityModule creates from the injected Context.
 */
public final class ActivityModule_ProvideUserProfileAdapterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<Context> contextProvider;

    /**
     * No caching: every call resolves a Context and calls the module again.
     */
    @Override
    public Object get() {
        return provideUserProfileAdapter();
    }

    public ActivityModule_ProvideUserProfileAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
        // These checks run only with assertions enabled. Otherwise a null reaches the field and
        // fails inside provideUserProfileAdapter().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public UserProfileAdapter provideUserProfileAdapter() {
        // The Context is resolved before the module call; a null adapter throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideUserAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserProfileAdapter> create(ActivityModule module, Provider<Context> contextProvider) {
        return new ActivityModule_ProvideUserProfileAdapterFactory(module, contextProvider);
    }
}
