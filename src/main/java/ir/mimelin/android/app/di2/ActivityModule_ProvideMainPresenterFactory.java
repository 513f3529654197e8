/*
 * Supplies MainPresenter<MainView> to a Dagger graph. get() takes a MainPresenterImpl from
 * presenterProvider, passes it through ActivityModule.provideMainPresenter and null-checks the
 * result. Both collaborators are final and set once in the constructor, and nothing is cached
 * across get() calls.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.main.MainPresenter;
import ir.mimelin.android.app.ui.main.MainPresenterImpl;
import ir.mimelin.android.app.ui.main.MainView;
import javax.inject.Provider;

/**
 * Serves MainPresenter<MainView> from the MainPresenterImpl that presenterProvider supplies.
 */
public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainPresenter<MainView>> {
  private final ActivityModule module;

  private final Provider<MainPresenterImpl<MainView>> presenterProvider;

  /**
   * The asserts guard the arguments only when enabled in the JVM; a null otherwise fails first
   * inside get().
   */
  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenterImpl<MainView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider is queried on each call; a null return from the module throws
   * NullPointerException with the message below.
   */
  @Override
  public MainPresenter<MainView> get() {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create lets a caller hold only the Factory interface. It does nothing beyond
   * calling the constructor.
   */
  public static Factory<MainPresenter<MainView>> create(
      ActivityModule module,
      Provider<MainPresenterImpl<MainView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }
}
