/*
 * Dagger members injector for IncreaseCreditActivity that keeps three providers and, on each
 * injectMembers call, writes one value from each into the activity's presenter, adapter and
 * layoutManager fields in that order. The constructor and create only store the providers; nothing
 * is fetched until injection.
 */
package ir.mimelin.android.app.ui.credit.increase;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;

import javax.inject.Provider;

public final class IncreaseCreditActivity_MembersInjector implements MembersInjector<IncreaseCreditActivity> {
  /**
   * Typed to the IncreaseCreditPresenter interface, so the activity field receives whatever
   * implementation this provider supplies.
   */
  private final Provider<IncreaseCreditPresenter<IncreaseCreditView>> presenterProvider;

  private final Provider<ChargeAmountAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public IncreaseCreditActivity_MembersInjector(
      Provider<IncreaseCreditPresenter<IncreaseCreditView>> presenterProvider,
      Provider<ChargeAmountAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<IncreaseCreditActivity> create(
      Provider<IncreaseCreditPresenter<IncreaseCreditView>> presenterProvider,
      Provider<ChargeAmountAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // Same as the constructor; a new injector per call.
    return new IncreaseCreditActivity_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(IncreaseCreditActivity instance) {
    // Rejects null with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields after it keep their earlier values, since nothing is rolled
    // back.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
