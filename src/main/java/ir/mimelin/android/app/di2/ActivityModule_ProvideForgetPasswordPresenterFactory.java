/*
 * Passes a ForgetPasswordPresenterImpl from providerProvider to ActivityModule's
 * provideForgetPasswordPresenter and hands out the result as a ForgetPasswordPresenter. get()
 * follows this single path every time and turns a null result from the module into an exception.
 * The constructor and the static create() both fix the module and provider in final fields, so
 * nothing else is shared between calls.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenter;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordPresenterImpl;
import ir.mimelin.android.app.ui.login.forgotten.ForgetPasswordView;
import javax.inject.Provider;

/**
 * The class says ForgottenPassword, but the types are ForgetPasswordPresenter, backed by
 * ForgetPasswordPresenterImpl through the module.
 */
public final class ActivityModule_ProvideForgetPasswordPresenterFactory
    implements Factory<ForgetPasswordPresenter<ForgetPasswordView>> {
  /**
   * Its provideForgetPasswordPresenter maps the impl to the interface type exposed by get().
   */
  private final ActivityModule module;

  /**
   * Yields the ForgetPasswordPresenterImpl on each get(), before the module is called.
   */
  private final Provider<ForgetPasswordPresenterImpl<ForgetPasswordView>>
      providerProvider;

  public ActivityModule_ProvideForgetPasswordPresenterFactory(
      ActivityModule module,
      Provider<ForgetPasswordPresenterImpl<ForgetPasswordView>> providerProvider) {
    // Effective only with assertions enabled. Without them, nulls are detected only when get()
    // uses them.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ForgetPasswordPresenter<ForgetPasswordView> get() {
    // Each call asks the provider again, because nothing is held here. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideForgetPasswordPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returning a new factory per call with the same
   * assertion-only checks.
   */
  public static Factory<ForgetPasswordPresenter<ForgetPasswordView>> create(
      ActivityModule module,
      Provider<ForgetPasswordPresenterImpl<ForgetPasswordView>> providerProvider) {
    return new ActivityModule_ProvideForgetPasswordPresenterFactory(module, providerProvider);
  }
}
