package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedInviteesPresenter;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedInviteesPresenterImpl;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedInviteesView;
import javax.inject.Provider;

/**
 * Exposes DeletedInviteesPresenter, with a DeletedInviteesPresenterImpl from the provider passed
 * through the module.
 */
public final class DeletedInviteesPresenterFactory
    implements Factory<DeletedInviteesPresenter<DeletedInviteesView>> {
  private final ActivityModule module;

  private final Provider<DeletedInviteesPresenterImpl<DeletedInviteesView>>
      providerProvider;

  public DeletedInviteesPresenterFactory(
      ActivityModule module,
      Provider<DeletedInviteesPresenterImpl<DeletedInviteesView>> providerProvider) {
    // Only active with assertions enabled. Otherwise a null module or provider is first
    // dereferenced in get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeletedInviteesPresenter<DeletedInviteesView> get() {
    // Each call fetches from the provider again, so any reuse depends on that provider. A null
    // module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeletedInviteesPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletedInviteesPresenter<DeletedInviteesView>> create(
      ActivityModule module,
      Provider<DeletedInviteesPresenterImpl<DeletedInviteesView>> providerProvider) {
    return new DeletedInviteesPresenterFactory(module, providerProvider);
  }
}
