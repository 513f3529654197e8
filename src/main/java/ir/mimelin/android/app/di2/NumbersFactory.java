package ir.mimelin.android.app.di2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.numbers.NumbersAdapter;
import javax.inject.Provider;

/**
 * Builds a NumbersAdapter from the module with a Context fetched from its provider on every get().
 */
public final class NumbersFactory implements Factory<NumbersAdapter> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public NumbersFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NumbersAdapter get() {
    // A null adapter fails here with NullPointerException, not later in the caller.
    return Preconditions.checkNotNull(
        module.provideNumbersAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumbersAdapter> create(
      ActivityModule module, Provider<Context> contextProvider) {
    return new NumbersFactory(module, contextProvider);
  }

}
