/*
 * Fills the activity's package-private @Inject presenter field, which is why this injector lives
 * in the activity's package.
 */
package ir.mimelin.android.app.ui.vitrin.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from its provider.
 */
public final class MobileNetAndChargeActivity_MembersInjector
    implements MembersInjector<MobileNetAndChargeActivity> {
  private final Provider<MobileNetAndChargePresenterImpl<MobileNetAndChargeView>> presenterProvider;

  public MobileNetAndChargeActivity_MembersInjector(
      Provider<MobileNetAndChargePresenterImpl<MobileNetAndChargeView>> presenterProvider) {
    // Checked only when assertions are enabled; otherwise the provider is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileNetAndChargeActivity> create(
      Provider<MobileNetAndChargePresenterImpl<MobileNetAndChargeView>> presenterProvider) {
    return new MobileNetAndChargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MobileNetAndChargeActivity instance) {
    // A null activity is rejected at once, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection replaces any earlier presenter with a new value from the provider.
    instance.presenter = presenterProvider.get();
  }
}
