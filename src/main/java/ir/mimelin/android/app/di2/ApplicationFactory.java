/*
 * Supplies the Application held by AppModule and throws NullPointerException on null. The module
 * stores a single instance from its constructor, so every get() returns that same object.
 */
package ir.mimelin.android.app.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideApplication();
    }

    public ApplicationFactory(AppModule module) {
        // Checked only when the JVM runs with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public Application provideApplication() {
        return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(AppModule module) {
        return new ApplicationFactory(module);
    }
}
