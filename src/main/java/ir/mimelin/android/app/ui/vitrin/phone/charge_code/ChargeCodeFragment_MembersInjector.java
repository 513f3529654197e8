/*
 * Fills the three injected fields of ChargeCodeFragment. The constructor and create store one
 * provider per field. injectMembers rejects a null fragment, then takes a value from each provider
 * and assigns it straight to the matching field. Because the assignment is direct, those fields in
 * the fragment cannot be private.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter, charge-amount adapter and layout manager from their providers.
 */
public final class ChargeCodeFragment_MembersInjector
    implements MembersInjector<ChargeCodeFragment> {
  /**
   * Its type carries ChargeCodeView as the view parameter, matching the fragment's presenter field
   * exactly.
   */
  private final Provider<ChargeCodeContract<ChargeCodeView>> presenterProvider;

  private final Provider<ChargeAmountAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public ChargeCodeFragment_MembersInjector(
      Provider<ChargeCodeContract<ChargeCodeView>> presenterProvider,
      Provider<ChargeAmountAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<ChargeCodeFragment> create(
      Provider<ChargeCodeContract<ChargeCodeView>> presenterProvider,
      Provider<ChargeAmountAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new ChargeCodeFragment_MembersInjector(
        presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(ChargeCodeFragment instance) {
    // Throws even with assertions disabled, unlike the constructor's checks.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every injection, so any sharing of instances depends on how
    // the providers are set up.
    instance.presenter = presenterProvider.get();
    instance.chargeAdapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
