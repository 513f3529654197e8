/*
 * Maps a DeletedIdsPresenterImpl to the DeletedIdsPresenter interface type through
 * ActivityModule's provideDeletedInviteesPresenter. get() is the only path: take the impl from
 * providerProvider, pass it to the module, and refuse a null result. The constructor and the
 * static create() build the factory from the same two dependencies, which stay fixed afterward.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenter;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsPresenterImpl;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsView;
import javax.inject.Provider;

/**
 * Exposes DeletedIdsPresenter, with a DeletedIdsPresenterImpl from the provider passed
 * through the module.
 */
public final class ActivityModule_ProvideDeletedIdsPresenterFactory
    implements Factory<DeletedIdsPresenter<DeletedIdsView>> {
  /**
   * Its provideDeletedInviteesPresenter maps the impl to the interface type that get() exposes.
   */
  private final ActivityModule module;

  /**
   * Yields the DeletedIdsPresenterImpl for every get(); the impl is requested before the module is
   * called.
   */
  private final Provider<DeletedIdsPresenterImpl<DeletedIdsView>>
      providerProvider;

  public ActivityModule_ProvideDeletedIdsPresenterFactory(
      ActivityModule module,
      Provider<DeletedIdsPresenterImpl<DeletedIdsView>> providerProvider) {
    // Only active with assertions enabled. Otherwise a null module or provider is first
    // dereferenced in get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeletedIdsPresenter<DeletedIdsView> get() {
    // Each call fetches from the provider again, so any reuse depends on that provider. A null
    // module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeletedInviteesPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards to the constructor and returns a separate factory per call, with no checks of its
   * own.
   */
  public static Factory<DeletedIdsPresenter<DeletedIdsView>> create(
      ActivityModule module,
      Provider<DeletedIdsPresenterImpl<DeletedIdsView>> providerProvider) {
    return new ActivityModule_ProvideDeletedIdsPresenterFactory(module, providerProvider);
  }
}
