package ir.mimelin.android.app.ui.login.forgotten;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the injected presenter. The field is typed by the interface, so whichever binding
 * supplies ForgetPasswordPresenter is used.
 */
public final class ForgetPasswordActivityMembersInjector
    implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider;

  public ForgetPasswordActivityMembersInjector(
      Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter<ForgetPasswordView>> presenterProvider) {
    return new ForgetPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // A null activity is rejected immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
