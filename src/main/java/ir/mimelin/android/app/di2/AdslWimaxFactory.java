package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.AdslWimaxPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.AdslWimaxPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.AdslWimaxView;
import javax.inject.Provider;

/**
 * Supplies AdslWimaxPresenter<AdslWimaxView> by passing the provider's AdslWimaxPresenterImpl to
 * provideAdslWimaxPresenter.
 */
public final class AdslWimaxFactory
    implements Factory<AdslWimaxPresenter<AdslWimaxView>> {
  private final ActivityModule module;

  private final Provider<AdslWimaxPresenterImpl<AdslWimaxView>> provider;

  public AdslWimaxFactory(
      ActivityModule module,
      Provider<AdslWimaxPresenterImpl<AdslWimaxView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AdslWimaxPresenter<AdslWimaxView> get() {
    // No instance is kept, so every call asks the provider and the module again; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdslWimaxPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdslWimaxPresenter<AdslWimaxView>> create(
      ActivityModule module,
      Provider<AdslWimaxPresenterImpl<AdslWimaxView>> provider) {
    return new AdslWimaxFactory(module, provider);
  }

}
