/*
 * Fills a DirectChargeFragment's presenter, charge-amount adapter and list layout manager fields
 * from three Provider instances that are held from construction onward. create builds the same
 * injector as the constructor does. injectMembers must receive a non-null fragment. Each call asks
 * every provider again, so whether the fragment gets shared or fresh objects depends on how each
 * provider is scoped.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectChargeFragment_MembersInjector
    implements MembersInjector<DirectChargeFragment> {
  private final Provider<DirectChargePresenter<DirectChargeView>> presenterProvider;

  private final Provider<ChargeAmountAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public DirectChargeFragment_MembersInjector(
      Provider<DirectChargePresenter<DirectChargeView>> presenterProvider,
      Provider<ChargeAmountAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<DirectChargeFragment> create(
      Provider<DirectChargePresenter<DirectChargeView>> presenterProvider,
      Provider<ChargeAmountAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new DirectChargeFragment_MembersInjector(
        presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(DirectChargeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.chargeAdapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
