package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.SettingContract;
import ir.mimelin.android.app.ui.setting.SettingPresenterImpl;
import ir.mimelin.android.app.ui.setting.SettingView;
import javax.inject.Provider;

/**
 * Supplies SettingView<SettingPresenterImpl> from the module, fed a SettingContract from the
 * provider.
 */
public final class SettingFactory
    implements Factory<SettingView<SettingPresenterImpl>> {
  private final ActivityModule module;

  private final Provider<SettingContract<SettingPresenterImpl>> provider;

  public SettingFactory(
      ActivityModule module,
      Provider<SettingContract<SettingPresenterImpl>> provider) {
    // Asserts run only with assertions enabled; otherwise a null module or provider shows up first
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SettingView<SettingPresenterImpl> get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingView<SettingPresenterImpl>> create(
      ActivityModule module,
      Provider<SettingContract<SettingPresenterImpl>> provider) {
    return new SettingFactory(module, provider);
  }
}
