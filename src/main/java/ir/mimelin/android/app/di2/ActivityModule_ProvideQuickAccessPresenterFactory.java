/*
 * Supplies QuickAccessMvpPresenter<QuickAccessView> to a Dagger graph. get() takes a
 * QuickAccessPresenter from provider, passes it to ActivityModule.provideAccessPresenter and
 * null-checks the return value. The input here is QuickAccessPresenter and the served type is
 * QuickAccessMvpPresenter, so the names do not follow the Impl pattern of the neighbouring
 * presenter factories.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.access.QuickAccessMvpPresenter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessPresenter;
import ir.mimelin.android.app.ui.setting.access.QuickAccessView;
import javax.inject.Provider;

/**
 * Binds QuickAccessMvpPresenter<QuickAccessView> by passing the provider's QuickAccessPresenter
 * through provideAccessPresenter, keeping QuickAccessView as the type argument on both sides.
 */
public final class ActivityModule_ProvideQuickAccessPresenterFactory
    implements Factory<QuickAccessMvpPresenter<QuickAccessView>> {
  private final ActivityModule module;

  private final Provider<QuickAccessPresenter<QuickAccessView>> provider;

  /**
   * The asserts run only with JVM assertions enabled; otherwise a null module or provider fails in
   * get().
   */
  public ActivityModule_ProvideQuickAccessPresenterFactory(
      ActivityModule module,
      Provider<QuickAccessPresenter<QuickAccessView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public QuickAccessMvpPresenter<QuickAccessView> get() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAccessPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor and returns the Factory interface type.
   */
  public static Factory<QuickAccessMvpPresenter<QuickAccessView>> create(
      ActivityModule module,
      Provider<QuickAccessPresenter<QuickAccessView>> provider) {
    return new ActivityModule_ProvideQuickAccessPresenterFactory(module, provider);
  }

}
