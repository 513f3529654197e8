/*
 * Maps an AddShebaPresenterImpl to the AddShebaPresenter interface type through ActivityModule's
 * provideAddShebaPresenter. Each get() pulls the impl from providerProvider, hands it to the
 * module and refuses a null result. The constructor and the static create() are the two ways to
 * build the factory, and both keep the same two dependencies.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenter;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaPresenterImpl;
import ir.mimelin.android.app.ui.financial.sheba.add.AddShebaView;
import javax.inject.Provider;

/**
 * Exposes the AddShebaPresenter interface by passing an AddShebaPresenterImpl from the provider
 * through the module.
 */
public final class ActivityModule_ProvideAddShebaPresenterFactory
    implements Factory<AddShebaPresenter<AddShebaView>> {
  /**
   * Its provideAddShebaPresenter receives the impl and returns the value that get() hands out.
   */
  private final ActivityModule module;

  /**
   * Supplies the concrete impl on each get(); any reuse across calls is decided by this provider.
   */
  private final Provider<AddShebaPresenterImpl<AddShebaView>> providerProvider;

  public ActivityModule_ProvideAddShebaPresenterFactory(
      ActivityModule module,
      Provider<AddShebaPresenterImpl<AddShebaView>> providerProvider) {
    // Only checked when assertions are enabled. Otherwise a null argument first fails inside
    // get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddShebaPresenter<AddShebaView> get() {
    // No caching here, so every call asks the provider again. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddShebaPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on every call, with no argument checks beyond the constructor's
   * assertions.
   */
  public static Factory<AddShebaPresenter<AddShebaView>> create(
      ActivityModule module,
      Provider<AddShebaPresenterImpl<AddShebaView>> providerProvider) {
    return new ActivityModule_ProvideAddShebaPresenterFactory(module, providerProvider);
  }
}
