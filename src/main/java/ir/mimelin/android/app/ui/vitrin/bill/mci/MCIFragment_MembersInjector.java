/*
 * Fills MCIFragment's package-private presenter field, which is why this injector lives in the
 * fragment's package.
 */
package ir.mimelin.android.app.ui.vitrin.bill.mci;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MCIFragment's presenter from the providers, with a fresh get() on each injection.
 */
public final class MCIFragment_MembersInjector implements MembersInjector<MCIFragment> {
  private final Provider<MCIPresenter<MCIView>> presenterProvider;

  public MCIFragment_MembersInjector(
      Provider<MCIPresenter<MCIView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MCIFragment> create(
      Provider<MCIPresenter<MCIView>> presenterProvider) {
    return new MCIFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MCIFragment instance) {
    // A null fragment is rejected at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection replaces any presenter set by an earlier one with a new value from the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
