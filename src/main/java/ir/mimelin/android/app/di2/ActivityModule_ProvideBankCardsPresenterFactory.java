/*
 * Maps a BankCardsPresenterImpl to the BankCardsPresenter interface type through ActivityModule's
 * provideCardPresenter. get() fetches the impl from providerProvider, passes it to the module and
 * turns a null result into an exception. The constructor and the static create() build the factory
 * from the same two dependencies, which are then fixed.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenter;
import ir.mimelin.android.app.ui.financial.card.BankCardsPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.BankCardsView;
import javax.inject.Provider;

/**
 * Exposes BankCardsPresenter, with a BankCardsPresenterImpl passed through the module's provide
 * method.
 */
public final class ActivityModule_ProvideBankCardsPresenterFactory
    implements Factory<BankCardsPresenter<BankCardsView>> {
  /**
   * Its provideCardPresenter receives the impl and returns what get() hands out.
   */
  private final ActivityModule module;

  /**
   * Supplies the BankCardsPresenterImpl for each get(); sharing across calls depends on this
   * provider.
   */
  private final Provider<BankCardsPresenterImpl<BankCardsView>> providerProvider;

  public ActivityModule_ProvideBankCardsPresenterFactory(
      ActivityModule module,
      Provider<BankCardsPresenterImpl<BankCardsView>> providerProvider) {
    // Runs only with assertions enabled. A null that is let through fails later in get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BankCardsPresenter<BankCardsView> get() {
    // The impl is requested before the module runs, so a failure in the provider skips the module.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCardPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Adds no checks beyond the constructor's assertions and returns a new factory on every call.
   */
  public static Factory<BankCardsPresenter<BankCardsView>> create(
      ActivityModule module,
      Provider<BankCardsPresenterImpl<BankCardsView>> providerProvider) {
    return new ActivityModule_ProvideBankCardsPresenterFactory(module, providerProvider);
  }
}
