/*
 * Supplies the API shared key string by calling AppModule.provideSharedKey on each get(), and
 * throws NullPointerException if it returns null. As a Factory<String>, it can serve as
 * ApiHeadersFactory's key provider.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiSharedKeyFactory implements Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideSharedKey();
    }

    public ApiSharedKeyFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public String provideSharedKey() {
        return Preconditions.checkNotNull(module.provideSharedKey(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(AppModule module) {
        return new ApiSharedKeyFactory(module);
    }
}
