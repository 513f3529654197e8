/*
 * Wraps ActivityModule.provideTransactionPresenter as a typed Factory. get() obtains a
 * TransactionPresenterImpl from the provider, passes it to the module, and returns the result as
 * the TransactionPresenter interface. Only the two constructor arguments are kept, so nothing
 * about a returned presenter is remembered between calls.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenter;
import ir.mimelin.android.app.ui.transaction.payments.TransactionPresenterImpl;
import ir.mimelin.android.app.ui.transaction.payments.TransactionView;
import javax.inject.Provider;

/**
 * Supplies TransactionPresenter<TransactionView> by passing the provider's
 * TransactionPresenterImpl to provideTransactionPresenter.
 */
public final class ActivityModule_ProvideTransactionPresenterFactory implements Factory<TransactionPresenter<TransactionView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter; its scope decides whether get() returns a shared instance.
   */
  private final Provider<TransactionPresenterImpl<TransactionView>> provider;

  public ActivityModule_ProvideTransactionPresenterFactory(
      ActivityModule module, Provider<TransactionPresenterImpl<TransactionView>> provider) {
    // Asserts only run when enabled, so without them a null module or provider surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public TransactionPresenter<TransactionView> get() {
    // The provider runs first and the module second. A null from the module becomes a
    // NullPointerException carrying the message below instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideTransactionPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionPresenter<TransactionView>> create(
      ActivityModule module, Provider<TransactionPresenterImpl<TransactionView>> provider) {
    return new ActivityModule_ProvideTransactionPresenterFactory(module, provider);
  }
}
