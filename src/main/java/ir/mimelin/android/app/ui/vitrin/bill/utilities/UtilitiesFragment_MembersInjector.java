/*
 * Holds a Provider for the presenter and, in injectMembers, writes the provider's result into the
 * fragment's package-private presenter field. A null fragment is rejected with
 * NullPointerException.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UtilitiesFragment_MembersInjector
    implements MembersInjector<UtilitiesFragment> {
  private final Provider<UtilitiesPresenter<UtilitiesView>>
      presenterProvider;

  public UtilitiesFragment_MembersInjector(
      Provider<UtilitiesPresenter<UtilitiesView>>
          presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces at the
    // first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UtilitiesFragment> create(
      Provider<UtilitiesPresenter<UtilitiesView>> presenterProvider) {
    return new UtilitiesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UtilitiesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
