/*
 * Dagger members injector for FinancialDataFragment that stores one presenter provider and writes
 * a value from it into the fragment's presenter field on every injectMembers call. The constructor
 * only keeps the provider, with a null check that runs only when assertions are enabled.
 */
package ir.mimelin.android.app.ui.financial;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinancialDataFragment_MembersInjector implements MembersInjector<FinancialDataFragment> {
  private final Provider<FinancialPresenter<FinancialView>> presenterProvider;

  public FinancialDataFragment_MembersInjector(Provider<FinancialPresenter<FinancialView>> presenterProvider) {

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancialDataFragment> create(Provider<FinancialPresenter<FinancialView>> presenterProvider) {

    // Same as calling the constructor.
    return new FinancialDataFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null instance throws. Otherwise presenter is set, which must happen before onViewCreated
   * calls attachView.
   */
  @Override
  public void injectMembers(FinancialDataFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
