package ir.mimelin.android.app.ui.signup;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter field of SignUpActivity from the provider. A null activity is rejected with
 * a NullPointerException.
 */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpPresenter<SignUpView>> presenterProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpPresenter<SignUpView>> presenterProvider) {
    // This assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpPresenter<SignUpView>> presenterProvider) {
    return new SignUpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
