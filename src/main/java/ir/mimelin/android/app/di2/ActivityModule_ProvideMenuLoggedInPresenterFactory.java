/*
 * Supplies MenuLoggedInPresenter<MenuLoggedInView> to a Dagger graph by passing a
 * MenuLoggedInPresenterImpl from presenterProvider to ActivityModule.provideMenuLoggedInPresenter.
 * Each get() repeats both calls, and the factory's only state is the module and provider held in
 * final fields.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenter;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInPresenterImpl;
import ir.mimelin.android.app.ui.main.drawer.MenuLoggedInView;
import javax.inject.Provider;

/**
 * The class name differs from the type it serves, MenuLoggedInPresenter<MenuLoggedInView>.
 * Injection sites are matched by that type, not by this name.
 */
public final class ActivityModule_ProvideMenuLoggedInPresenterFactory implements Factory<MenuLoggedInPresenter<MenuLoggedInView>> {
  private final ActivityModule module;

  /**
   * Declared with the Impl type, while get() returns the interface type that the module method
   * yields from it.
   */
  private final Provider<MenuLoggedInPresenterImpl<MenuLoggedInView>> presenterProvider;

  /**
   * The asserts fire only with JVM assertions on; otherwise a null argument is kept and fails on
   * the first get().
   */
  public ActivityModule_ProvideMenuLoggedInPresenterFactory(
      ActivityModule module,
      Provider<MenuLoggedInPresenterImpl<MenuLoggedInView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MenuLoggedInPresenter<MenuLoggedInView> get() {
    // Asks presenterProvider for the Impl on every call. A null result from the module raises a
    // NullPointerException here, not at the injection site.
    return Preconditions.checkNotNull(
        module.provideMenuLoggedInPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuLoggedInPresenter<MenuLoggedInView>>
      create(
          ActivityModule module,
          Provider<MenuLoggedInPresenterImpl<MenuLoggedInView>> presenterProvider) {
    return new ActivityModule_ProvideMenuLoggedInPresenterFactory(module, presenterProvider);
  }
}
