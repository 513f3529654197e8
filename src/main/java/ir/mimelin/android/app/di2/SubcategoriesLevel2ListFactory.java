package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2Contract;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2PresenterImpl;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.Subcategories2View;
import javax.inject.Provider;

/**
 * Supplies Subcategories2View<Subcategories2PresenterImpl> by giving
 * provideSubcategoriesLevel2List a Subcategories2Contract from the provider.
 */
public final class SubcategoriesLevel2ListFactory
    implements Factory<Subcategories2View<Subcategories2PresenterImpl>> {
  private final ActivityModule module;

  private final Provider<Subcategories2Contract<Subcategories2PresenterImpl>> provider;

  public SubcategoriesLevel2ListFactory(
      ActivityModule module,
      Provider<Subcategories2Contract<Subcategories2PresenterImpl>> provider) {
    // Java asserts are disabled by default, so these checks may not run, and a null argument would
    // then fail only inside get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Subcategories2View<Subcategories2PresenterImpl> get() {
    // A null view from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSubcategoriesLevel2List(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Subcategories2View<Subcategories2PresenterImpl>> create(
      ActivityModule module,
      Provider<Subcategories2Contract<Subcategories2PresenterImpl>> provider) {
    return new SubcategoriesLevel2ListFactory(module, provider);
  }
}
