/*
 * Supplies SettingPresenter<SettingView> to a Dagger graph. get() takes a SettingPresenterImpl
 * from provider, passes it to ActivityModule.provideSettingPresenter and returns the result only
 * when it is non-null. The module and provider are fixed in the constructor, and nothing is cached
 * between calls.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.SettingPresenter;
import ir.mimelin.android.app.ui.setting.SettingPresenterImpl;
import ir.mimelin.android.app.ui.setting.SettingView;
import javax.inject.Provider;

/**
 * Supplies SettingPresenter<SettingView> from the module, fed a SettingPresenterImpl from the
 * provider.
 */
public final class ActivityModule_ProvideSettingPresenterFactory
    implements Factory<SettingPresenter<SettingView>> {
  private final ActivityModule module;

  /**
   * Declared with the Impl type, while get() returns the SettingPresenter type that the module
   * yields from it.
   */
  private final Provider<SettingPresenterImpl<SettingView>> provider;

  public ActivityModule_ProvideSettingPresenterFactory(
      ActivityModule module,
      Provider<SettingPresenterImpl<SettingView>> provider) {
    // Asserts run only with assertions enabled; otherwise a null module or provider shows up first
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Queries provider on each call; a null from the module throws NullPointerException with the
   * message below.
   */
  @Override
  public SettingPresenter<SettingView> get() {
    return Preconditions.checkNotNull(
        module.provideSettingPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPresenter<SettingView>> create(
      ActivityModule module,
      Provider<SettingPresenterImpl<SettingView>> provider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, provider);
  }
}
