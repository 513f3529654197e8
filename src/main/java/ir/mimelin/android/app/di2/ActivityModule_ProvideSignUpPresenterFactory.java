/*
 * Adapts ActivityModule.provideSignUpPresenter into a Dagger Factory. get() pulls a
 * SignUpPresenterImpl from the provider, passes it to the module, and returns the result typed as
 * the SignUpPresenter interface. The module and provider are set once by the constructor and never
 * replaced, so every get() call shares them.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.signup.SignUpPresenter;
import ir.mimelin.android.app.ui.signup.SignUpPresenterImpl;
import ir.mimelin.android.app.ui.signup.SignUpView;
import javax.inject.Provider;

/**
 * Supplies SignUpPresenter<SignUpView>, wrapping the provider's SignUpPresenterImpl via
 * provideSignUpPresenter.
 */
public final class ActivityModule_ProvideSignUpPresenterFactory implements Factory<SignUpPresenter<SignUpView>> {
  /**
   * The module whose provideSignUpPresenter does the conversion; every get() reuses it.
   */
  private final ActivityModule module;

  private final Provider<SignUpPresenterImpl<SignUpView>> provider;

  public ActivityModule_ProvideSignUpPresenterFactory(
      ActivityModule module,
      Provider<SignUpPresenterImpl<SignUpView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SignUpPresenter<SignUpView> get() {
    // Each get() goes through the provider and the module again; a null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSignUpPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; the returned Factory holds the same two
   * references.
   */
  public static Factory<SignUpPresenter<SignUpView>> create(
      ActivityModule module,
      Provider<SignUpPresenterImpl<SignUpView>> provider) {
    return new ActivityModule_ProvideSignUpPresenterFactory(module, provider);
  }

}
