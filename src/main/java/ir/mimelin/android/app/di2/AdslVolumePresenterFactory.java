package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.AdslVolumePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.AdslVolumePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.AdslVolumeView;
import javax.inject.Provider;

/**
 * Exposes AdslVolumePresenter, backed by an AdslVolumePresenterImpl that the module wraps or
 * returns.
 */
public final class AdslVolumePresenterFactory
    implements Factory<AdslVolumePresenter<AdslVolumeView>> {
  private final ActivityModule module;

  private final Provider<AdslVolumePresenterImpl<AdslVolumeView>> providerProvider;

  public AdslVolumePresenterFactory(
      ActivityModule module,
      Provider<AdslVolumePresenterImpl<AdslVolumeView>> providerProvider) {
    // Takes effect only with assertions enabled. Otherwise a null dependency is first noticed when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public AdslVolumePresenter<AdslVolumeView> get() {
    // The provider is asked on every call because nothing is cached here. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdslVolumePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdslVolumePresenter<AdslVolumeView>> create(
      ActivityModule module,
      Provider<AdslVolumePresenterImpl<AdslVolumeView>> providerProvider) {
    return new AdslVolumePresenterFactory(module, providerProvider);
  }
}
