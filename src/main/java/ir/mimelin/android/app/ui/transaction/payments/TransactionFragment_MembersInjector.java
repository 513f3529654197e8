/*
 * Copies three dependencies into a TransactionFragment's package-visible fields. It holds one
 * Provider per field. On each injectMembers call, it asks each provider for a value and assigns
 * the presenter, adapter and layoutManager. Whether those are new or shared objects is up to the
 * providers.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<TransactionPresenter<TransactionView>> presenterProvider;

  private final Provider<TransactionAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public TransactionFragment_MembersInjector(
      Provider<TransactionPresenter<TransactionView>> presenterProvider,
      Provider<TransactionAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<TransactionPresenter<TransactionView>> presenterProvider,
      Provider<TransactionAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new TransactionFragment_MembersInjector(
        presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
