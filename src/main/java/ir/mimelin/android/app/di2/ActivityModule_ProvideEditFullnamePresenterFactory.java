/*
 * Maps an EditFullnamePresenterImpl to the EditFullnamePresenter interface type through
 * ActivityModule's provideEditFullnamePresenter. get() asks providerProvider for the impl, passes
 * it to the module and rejects a null result. The constructor stores both dependencies in final
 * fields, and the static create() only forwards to it, so the factory never changes once built.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenter;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnamePresenterImpl;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameView;
import javax.inject.Provider;

/**
 * Despite the EditName class name, this exposes EditFullnamePresenter, backed by
 * EditFullnamePresenterImpl through the module.
 */
public final class ActivityModule_ProvideEditFullnamePresenterFactory
    implements Factory<EditFullnamePresenter<EditFullnameView>> {
  /**
   * Its provideEditFullnamePresenter takes the impl and returns what get() hands out.
   */
  private final ActivityModule module;

  /**
   * Yields the EditFullnamePresenterImpl for each get(); any sharing across calls is up to this
   * provider.
   */
  private final Provider<EditFullnamePresenterImpl<EditFullnameView>>
      providerProvider;

  public ActivityModule_ProvideEditFullnamePresenterFactory(
      ActivityModule module,
      Provider<EditFullnamePresenterImpl<EditFullnameView>> providerProvider) {
    // Checked only with assertions enabled. A null that passes fails later in get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public EditFullnamePresenter<EditFullnameView> get() {
    // Nothing is cached, so every call asks the provider again. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEditFullnamePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory per call; the constructor's assertions are the only checks on this path.
   */
  public static Factory<EditFullnamePresenter<EditFullnameView>> create(
      ActivityModule module,
      Provider<EditFullnamePresenterImpl<EditFullnameView>> providerProvider) {
    return new ActivityModule_ProvideEditFullnamePresenterFactory(module, providerProvider);
  }
}
