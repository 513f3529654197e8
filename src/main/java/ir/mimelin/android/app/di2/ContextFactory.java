/*
 * Supplies a Context by returning the Application stored in AppModule, so injected code receives
 * the application context. A null Application, which is possible if AppModule was constructed with
 * null, fails here with NullPointerException.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideContext();
    }

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Context provideContext() {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }
}
