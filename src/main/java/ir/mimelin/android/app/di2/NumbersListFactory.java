package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.numbers.NumbersContract;
import ir.mimelin.android.app.ui.setting.numbers.NumbersPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.NumbersView;
import javax.inject.Provider;

/**
 * Supplies the NumbersView by giving provideNumbersList a NumbersContract from the provider; each
 * get() asks both the provider and the module again.
 */
public final class NumbersListFactory
    implements Factory<NumbersView<NumbersPresenterImpl>> {
  private final ActivityModule module;

  private final Provider<NumbersContract<NumbersPresenterImpl>> provider;

  public NumbersListFactory(
      ActivityModule module,
      Provider<NumbersContract<NumbersPresenterImpl>> provider) {
    // assert is skipped unless assertions are enabled, so a null argument may only fail inside
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public NumbersView<NumbersPresenterImpl> get() {
    return Preconditions.checkNotNull(
        module.provideNumbersList(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumbersView<NumbersPresenterImpl>> create(
      ActivityModule module,
      Provider<NumbersContract<NumbersPresenterImpl>> provider) {
    return new NumbersListFactory(module, provider);
  }

}
