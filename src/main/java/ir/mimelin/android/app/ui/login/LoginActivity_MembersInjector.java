/*
 * Injects LoginActivity's presenter field from a provider of the concrete
 * LoginPresenterImpl<LoginView> type, so the binding must offer that exact class.
 */
package ir.mimelin.android.app.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the injected presenter field, calling presenterProvider.get() once per injection.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterImpl<LoginView>> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterImpl<LoginView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterImpl<LoginView>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails immediately here rather than at the first use of presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether two injections receive the same presenter depends on presenterProvider; this
    // injector keeps no instance of its own.
    instance.presenter = presenterProvider.get();
  }
}
