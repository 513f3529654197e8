/*
 * A request for the presenter interface is served by asking the provider for the implementation
 * and handing it to the module, so a screen injects the interface while the module keeps the
 * choice of what is bound. The static create method does the same as calling the constructor.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargePresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.ADSLAndWIMAXChargeView;
import javax.inject.Provider;

/**
 * Supplies ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView> by passing the provider's ADSLAndWIMAXChargePresenterImpl to
 * provideAdslWimaxPresenter.
 */
public final class ActivityModule_ProvideADSLAndWIMAXChargePresenterFactory
    implements Factory<ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView>> {
  /**
   * Holds the provide method and is shared by every get() of this factory.
   */
  private final ActivityModule module;

  /**
   * Source of the implementation, queried once per get().
   */
  private final Provider<ADSLAndWIMAXChargePresenterImpl<ADSLAndWIMAXChargeView>> provider;

  public ActivityModule_ProvideADSLAndWIMAXChargePresenterFactory(
      ActivityModule module,
      Provider<ADSLAndWIMAXChargePresenterImpl<ADSLAndWIMAXChargeView>> provider) {
    // Checked only when assertions are enabled; otherwise a null module or provider fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView> get() {
    // No instance is kept, so every call asks the provider and the module again; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdslWimaxPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ADSLAndWIMAXChargePresenter<ADSLAndWIMAXChargeView>> create(
      ActivityModule module,
      Provider<ADSLAndWIMAXChargePresenterImpl<ADSLAndWIMAXChargeView>> provider) {
    return new ActivityModule_ProvideADSLAndWIMAXChargePresenterFactory(module, provider);
  }

}
