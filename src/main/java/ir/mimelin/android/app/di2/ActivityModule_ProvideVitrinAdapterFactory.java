/*
 * Turns ActivityModule.provideVitrinAdapter into a typed Factory<VitrinAdapter>. get() asks
 * contextProvider for a Context, then null-checks and returns whatever adapter the module builds
 * from it. The module and provider are set once in the constructor and only read afterwards.
 */
package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.VitrinAdapter;
import javax.inject.Provider;

/**
 * Supplies VitrinAdapter; the module receives a fresh Context lookup each call and this class
 * keeps no instance.
 */
public final class ActivityModule_ProvideVitrinAdapterFactory implements Factory<VitrinAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideVitrinAdapterFactory(ActivityModule module, Provider<Context> contextProvider) {
    // Active only with assertions enabled; otherwise nulls pass through and fail later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public VitrinAdapter get() {
    // A null adapter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideVitrinAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VitrinAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideVitrinAdapterFactory(module, contextProvider);
  }
}
