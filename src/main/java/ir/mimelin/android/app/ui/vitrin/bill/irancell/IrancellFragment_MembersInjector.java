/*
 * Gives an IrancellFragment its presenter. The Provider passed to the constructor or to create
 * supplies it, and injectMembers stores it in the fragment's presenter field. The fragment calls
 * this before it attaches itself to that presenter.
 */
package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets IrancellFragment's presenter from the providers, with a fresh get() on each injection.
 */
public final class IrancellFragment_MembersInjector implements MembersInjector<IrancellFragment> {
  private final Provider<IrancellPresenter<IrancellView>> presenterProvider;

  public IrancellFragment_MembersInjector(
      Provider<IrancellPresenter<IrancellView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IrancellFragment> create(
      Provider<IrancellPresenter<IrancellView>> presenterProvider) {
    return new IrancellFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IrancellFragment instance) {
    // A null fragment fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
