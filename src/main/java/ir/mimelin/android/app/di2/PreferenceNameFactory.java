/*
 * Supplies the shared-preference name from AppModule.provideSharedPreferenceName on every get(),
 * and throws NullPointerException if that returns null. The module returns a constant, so every
 * call yields an equal string.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceNameFactory implements Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideSharedPreferenceName();
    }

    public PreferenceNameFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public String provideSharedPreferenceName() {
        return Preconditions.checkNotNull(module.provideSharedPreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(AppModule module) {
        return new PreferenceNameFactory(module);
    }
}
