/*
 * Gives a WithBillIdFragment its presenter. The Provider passed to the constructor or to create
 * supplies it, and injectMembers stores it in the fragment's presenter field. The fragment calls
 * this before it attaches itself to that presenter.
 */
package ir.mimelin.android.app.ui.vitrin.bill.bill;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WithBillIdFragment's presenter from the providers, with a fresh get() on each injection.
 */
public final class WithBillIdFragment_MembersInjector implements MembersInjector<WithBillIdFragment> {
  private final Provider<WithBillIdPresenter<WithBillIdView>> presenterProvider;

  public WithBillIdFragment_MembersInjector(
      Provider<WithBillIdPresenter<WithBillIdView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithBillIdFragment> create(
      Provider<WithBillIdPresenter<WithBillIdView>> presenterProvider) {
    return new WithBillIdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithBillIdFragment instance) {
    // A null fragment fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
