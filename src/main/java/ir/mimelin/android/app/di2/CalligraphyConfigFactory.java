/*
 * Supplies the Calligraphy font configuration from AppModule on each get(). The module builds a
 * new config on every call, with a default font path under fonts/ and R.attr.fontPath as the font
 * attribute id. A null result is rejected.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class CalligraphyConfigFactory implements Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideCalligraphyConfig();
    }

    public CalligraphyConfigFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public CalligraphyConfig provideCalligraphyConfig() {
        return Preconditions.checkNotNull(module.provideCalligraphyConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CalligraphyConfig> create(AppModule module) {
        return new CalligraphyConfigFactory(module);
    }
}
