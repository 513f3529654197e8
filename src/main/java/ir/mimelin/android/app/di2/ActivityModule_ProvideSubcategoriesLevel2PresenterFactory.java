/*
 * Bridges the module's provideSubcategories2Presenter method to the Factory interface. get() takes
 * a SubcategoriesLevel2PresenterImpl from the provider, passes it in, and returns the module's
 * result typed as the SubcategoriesLevel2Presenter interface. The provider is called before the
 * module, so a failure inside the provider surfaces before the module runs. Nothing is cached;
 * each get() repeats both calls.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Presenter;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2PresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2View;
import javax.inject.Provider;

/**
 * Supplies SubcategoriesLevel2Presenter<SubcategoriesLevel2View> by giving
 * provideSubcategories2Presenter a SubcategoriesLevel2PresenterImpl from the provider.
 */
public final class ActivityModule_ProvideSubcategoriesLevel2PresenterFactory
    implements Factory<SubcategoriesLevel2Presenter<SubcategoriesLevel2View>> {
  /**
   * Shared module instance; its provide method decides which object actually reaches the caller.
   */
  private final ActivityModule module;

  /**
   * Supplies the concrete presenter. Whether each get() sees a new one depends on this provider's
   * own scope.
   */
  private final Provider<SubcategoriesLevel2PresenterImpl<SubcategoriesLevel2View>> provider;

  public ActivityModule_ProvideSubcategoriesLevel2PresenterFactory(
      ActivityModule module,
      Provider<SubcategoriesLevel2PresenterImpl<SubcategoriesLevel2View>> provider) {
    // Java asserts are disabled by default, so these checks may not run, and a null argument would
    // then fail only inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SubcategoriesLevel2Presenter<SubcategoriesLevel2View> get() {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubcategories2Presenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it adds no checks of its own.
   */
  public static Factory<SubcategoriesLevel2Presenter<SubcategoriesLevel2View>> create(
      ActivityModule module,
      Provider<SubcategoriesLevel2PresenterImpl<SubcategoriesLevel2View>> provider) {
    return new ActivityModule_ProvideSubcategoriesLevel2PresenterFactory(module, provider);
  }
}
