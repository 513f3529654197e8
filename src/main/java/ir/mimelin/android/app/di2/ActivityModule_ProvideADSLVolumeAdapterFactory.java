/*
 * Each get() pulls a Context from its provider and asks ActivityModule.provideAdslVolumeAdapter
 * for an adapter, so separate calls can yield different adapters unless the module reuses one.
 * get() returns Object because Factory is used raw; provideAdslVolumeAdapter gives the typed
 * result.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.ADSLVolumeAdapter;

import javax.inject.Provider;

/**
 * Supplies the ADSLVolumeAdapter that ActivityModule builds from the injected Context.
 */
public final class ActivityModule_ProvideADSLVolumeAdapterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<Context> contextProvider;

    /**
     * Each call resolves the Context and calls the module again.
     */
    @Override
    public Object get() {
        return provideAdslVolumeAdapter();
    }

    public ActivityModule_ProvideADSLVolumeAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled; a null otherwise fails on first use.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public ADSLVolumeAdapter provideAdslVolumeAdapter() {
        // A null adapter from the module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideAdslVolumeAdapter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ADSLVolumeAdapter> create(ActivityModule module, Provider<Context> contextProvider) {
        return new ActivityModule_ProvideADSLVolumeAdapterFactory(module, contextProvider);
    }
}
