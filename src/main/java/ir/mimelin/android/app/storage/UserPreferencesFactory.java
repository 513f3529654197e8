/*
 * Dagger factory that builds a new UserPreferences on each get(), using the current values of a
 * context provider and a preference-name provider. Both providers are resolved at every get call,
 * not when the factory is built. Java only runs the null asserts when assertions are enabled.
 */
package ir.mimelin.android.app.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesFactory implements Factory<UserPreferences>
{
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    public UserPreferencesFactory( Provider<Context> contextProvider,  Provider<String> nameProvider)
    {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert nameProvider != null;
        this.nameProvider = nameProvider;
    }

    @Override
    public UserPreferences get()
    {
        return new UserPreferences(contextProvider.get(), nameProvider.get());
    }

    /**
     * Static entry point that just wraps the constructor.
     */
    public static Factory<UserPreferences> create( Provider<Context> contextProvider,  Provider<String> nameProvider)
    {
        return new UserPreferencesFactory(contextProvider, nameProvider);
    }
}
