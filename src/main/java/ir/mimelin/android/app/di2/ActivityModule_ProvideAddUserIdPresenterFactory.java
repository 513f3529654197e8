/*
 * Maps an AddUserIdPresenterImpl to the AddUserIdPresenter interface type by way of
 * ActivityModule's provideAddUserIdPresenter. get() asks providerProvider for the impl, passes it
 * to the module and turns a null result into an exception. create() is a static shortcut for the
 * constructor, and the two final fields are the factory's only state.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenter;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdPresenterImpl;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdView;
import javax.inject.Provider;

/**
 * Exposes AddUserIdPresenter, backed by an AddUserIdPresenterImpl that the module receives and
 * returns.
 */
public final class ActivityModule_ProvideAddUserIdPresenterFactory
    implements Factory<AddUserIdPresenter<AddUserIdView>> {
  /**
   * Maps the impl to the interface type; it is read on every get() and never replaced.
   */
  private final ActivityModule module;

  /**
   * Yields the AddUserIdPresenterImpl for each get(); whether it is a new object or a shared one
   * is up to this provider.
   */
  private final Provider<AddUserIdPresenterImpl<AddUserIdView>> providerProvider;

  public ActivityModule_ProvideAddUserIdPresenterFactory(
      ActivityModule module,
      Provider<AddUserIdPresenterImpl<AddUserIdView>> providerProvider) {
    // Checked only with assertions enabled. Without them, a null module or provider surfaces in
    // get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddUserIdPresenter<AddUserIdView> get() {
    // The provider is asked on every call. A null module result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideAddUserIdPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Adds nothing over the constructor; each call returns a separate factory instance.
   */
  public static Factory<AddUserIdPresenter<AddUserIdView>> create(
      ActivityModule module,
      Provider<AddUserIdPresenterImpl<AddUserIdView>> providerProvider) {
    return new ActivityModule_ProvideAddUserIdPresenterFactory(module, providerProvider);
  }
}
