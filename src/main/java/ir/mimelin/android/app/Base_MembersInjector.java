/*
 * Fills Base's calligraphyConfig field from a provider, with one get() per injection; the direct
 * write only compiles while that field stays package-visible.
 */
package ir.mimelin.android.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Hands Base the CalligraphyConfig it installs in onCreate.
 */
public final class Base_MembersInjector implements MembersInjector<Base> {
    private final Provider<CalligraphyConfig> calligraphyConfigProvider;

    public Base_MembersInjector(Provider<CalligraphyConfig> calligraphyConfigProvider) {
        assert calligraphyConfigProvider != null;
        this.calligraphyConfigProvider = calligraphyConfigProvider;
    }

    public static MembersInjector<Base> create(Provider<CalligraphyConfig> calligraphyConfigProvider) {
        return new Base_MembersInjector(calligraphyConfigProvider);
    }

    @Override
    public void injectMembers(Base instance) {
        // A null Base fails here with a clear message instead of as a NullPointerException on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked anew on every injection.
        instance.calligraphyConfig = calligraphyConfigProvider.get();
    }
}
