/*
 * Supplies SavedNumbersPresenter<SavedNumbersView> to a Dagger graph. get() takes a
 * SavedNumbersPresenterImpl from provider, passes it to ActivityModule.provideNumbersPresenter,
 * and returns the result after a null check. The module and provider are final fields set once,
 * and the factory stores no presenter.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenter;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.SavedNumbersView;
import javax.inject.Provider;

/**
 * Supplies the SavedNumbersPresenter by giving provideNumbersPresenter a SavedNumbersPresenterImpl from the provider; each
 * get() asks both the provider and the module again.
 */
public final class ActivityModule_ProvideSavedNumbersPresenterFactory
    implements Factory<SavedNumbersPresenter<SavedNumbersView>> {
  private final ActivityModule module;

  /**
   * Typed to the Impl class, while get() returns the interface type that provideNumbersPresenter
   * yields from it.
   */
  private final Provider<SavedNumbersPresenterImpl<SavedNumbersView>> provider;

  public ActivityModule_ProvideSavedNumbersPresenterFactory(
      ActivityModule module,
      Provider<SavedNumbersPresenterImpl<SavedNumbersView>> provider) {
    // assert is skipped unless assertions are enabled, so a null argument may only fail inside
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null from provideNumbersPresenter throws NullPointerException here with the message below.
   */
  @Override
  public SavedNumbersPresenter<SavedNumbersView> get() {
    return Preconditions.checkNotNull(
        module.provideNumbersPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory as a Factory and does nothing beyond the constructor call.
   */
  public static Factory<SavedNumbersPresenter<SavedNumbersView>> create(
      ActivityModule module,
      Provider<SavedNumbersPresenterImpl<SavedNumbersView>> provider) {
    return new ActivityModule_ProvideSavedNumbersPresenterFactory(module, provider);
  }

}
