/*
 * Dagger members injector that writes a presenter into an ADSLAndWIMAXChargeActivity. create or
 * the constructor stores the provider, and each injectMembers call asks it for a presenter and
 * assigns the activity's field directly.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ADSLAndWIMAXChargeActivity's presenter from the providers, with a fresh get() on each injection.
 */
public final class ADSLAndWIMAXChargeActivity_MembersInjector implements MembersInjector<ADSLAndWIMAXChargeActivity> {
  private final Provider<ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView>> presenterProvider;

  public ADSLAndWIMAXChargeActivity_MembersInjector(
      Provider<ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView>> presenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider is stored and fails
    // at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ADSLAndWIMAXChargeActivity> create(
      Provider<ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView>> presenterProvider) {
    return new ADSLAndWIMAXChargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ADSLAndWIMAXChargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so the activity's presenter field must be visible to this
    // package.
    instance.presenter = presenterProvider.get();
  }
}
