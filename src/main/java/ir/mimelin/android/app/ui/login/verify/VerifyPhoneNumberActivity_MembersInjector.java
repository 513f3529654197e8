/*
 * Fills the package-visible presenter field of VerifyPhoneNumberActivity from a single provider,
 * which is why that field cannot be private. It does nothing else to the activity.
 */
package ir.mimelin.android.app.ui.login.verify;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the injected presenter field, calling presenterProvider.get() once per injection.
 */
public final class VerifyPhoneNumberActivity_MembersInjector implements MembersInjector<VerifyPhoneNumberActivity> {
  private final Provider<VerifyPhonePresenter<VerifyView>> presenterProvider;

  public VerifyPhoneNumberActivity_MembersInjector(Provider<VerifyPhonePresenter<VerifyView>> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneNumberActivity> create(
      Provider<VerifyPhonePresenter<VerifyView>> presenterProvider) {
    return new VerifyPhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberActivity instance) {
    // A null activity fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
