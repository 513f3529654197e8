/*
 * Maps a BuyADSLVolumePresenterImpl to the BuyADSLVolumePresenter interface type through
 * ActivityModule's provideAdslVolumePresenter. Each get() takes the impl from providerProvider,
 * hands it to the module and rejects a null result. The static create() and the constructor are
 * interchangeable ways to build the factory, and its two final fields never change after that.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume.BuyADSLVolumeView;
import javax.inject.Provider;

/**
 * Exposes BuyADSLVolumePresenter, backed by a BuyADSLVolumePresenterImpl that the module wraps or
 * returns.
 */
public final class ActivityModule_ProvideBuyADSLVolumePresenterFactory
    implements Factory<BuyADSLVolumePresenter<BuyADSLVolumeView>> {
  /**
   * Its provideAdslVolumePresenter maps the impl to the interface type that get() returns.
   */
  private final ActivityModule module;

  /**
   * Supplies the concrete impl on each get(); the provider alone decides whether calls share one
   * instance.
   */
  private final Provider<BuyADSLVolumePresenterImpl<BuyADSLVolumeView>> providerProvider;

  public ActivityModule_ProvideBuyADSLVolumePresenterFactory(
      ActivityModule module,
      Provider<BuyADSLVolumePresenterImpl<BuyADSLVolumeView>> providerProvider) {
    // Takes effect only with assertions enabled. Otherwise a null dependency is first noticed when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public BuyADSLVolumePresenter<BuyADSLVolumeView> get() {
    // The provider is asked on every call because nothing is cached here. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdslVolumePresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory per call; the constructor's assertions are the only argument checks on
   * this path.
   */
  public static Factory<BuyADSLVolumePresenter<BuyADSLVolumeView>> create(
      ActivityModule module,
      Provider<BuyADSLVolumePresenterImpl<BuyADSLVolumeView>> providerProvider) {
    return new ActivityModule_ProvideBuyADSLVolumePresenterFactory(module, providerProvider);
  }
}
