/*
 * Sets ForgetPasswordActivity's presenter field from a provider, for Dagger member injection.
 */
package ir.mimelin.android.app.ui.login.forgotten;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the injected presenter. The field is typed by the interface, so whichever binding
 * supplies ForgetPasswordPresenter is used.
 */
public final class ForgetPasswordActivity_MembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider is accepted and fails at
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // A null activity is rejected immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection; injecting the same activity twice replaces its presenter
    // with whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }
}
