/*
 * Supplies InviteesPresenter<InviteesView> to a Dagger graph. get() pulls an InviteesPresenterImpl
 * from presenterProvider, passes it to ActivityModule.provideInviteesPresenter and returns the
 * result after a null check. The module and provider are fixed at construction, and every call
 * reuses them without keeping any earlier result.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.InviteesPresenter;
import ir.mimelin.android.app.ui.invitees.InviteesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.InviteesView;
import javax.inject.Provider;

/**
 * Serves InviteesPresenter<InviteesView>. It takes the InviteesPresenterImpl from
 * presenterProvider and passes it through the module unchanged.
 */
public final class ActivityModule_ProvideInviteesPresenterFactory implements Factory<InviteesPresenter<InviteesView>> {
  private final ActivityModule module;

  /**
   * Typed to the Impl class, while get() returns the interface type that the module method yields
   * from it.
   */
  private final Provider<InviteesPresenterImpl<InviteesView>> presenterProvider;

  public ActivityModule_ProvideInviteesPresenterFactory(
      ActivityModule module,
      Provider<InviteesPresenterImpl<InviteesView>> presenterProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // as is and fails later, in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InviteesPresenter<InviteesView> get() {
    return Preconditions.checkNotNull(
        module.provideInviteesPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as the Factory interface and adds nothing beyond the constructor.
   */
  public static Factory<InviteesPresenter<InviteesView>> create(
      ActivityModule module,
      Provider<InviteesPresenterImpl<InviteesView>> presenterProvider) {
    return new ActivityModule_ProvideInviteesPresenterFactory(module, presenterProvider);
  }
}
