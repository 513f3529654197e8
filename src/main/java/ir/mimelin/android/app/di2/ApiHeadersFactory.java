/*
 * Supplies request headers for injection by pulling the shared key from its provider and handing
 * it to AppModule.provideHeaders. Nothing is cached, so each get() asks the key provider again and
 * builds a new Headers.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;

public final class ApiHeadersFactory implements Factory {
    private final AppModule module;
    private final Provider<String> sharedKeyProvider;

    @Override
    public Object get() {
        return provideHeaders();
    }

    public ApiHeadersFactory(AppModule module, Provider<String> sharedKeyProvider) {
        assert module != null;
        this.module = module;
        assert sharedKeyProvider != null;
        this.sharedKeyProvider = sharedKeyProvider;
    }

    public Headers provideHeaders() {
        // Throws NullPointerException with this message if the module returns null, so null is
        // never injected.
        return Preconditions.checkNotNull(module.provideHeaders(sharedKeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Headers> create(AppModule module, Provider<String> sharedKeyProvider) {
        return new ApiHeadersFactory(module, sharedKeyProvider);
    }
}
