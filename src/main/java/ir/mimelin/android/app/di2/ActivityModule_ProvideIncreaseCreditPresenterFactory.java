/*
 * Maps an IncreaseCreditPresenterImpl to the IncreaseCreditPresenter interface type through
 * ActivityModule's provideIncreaseCreditPresenter. get() fetches the impl from providerProvider,
 * passes it to the module and refuses a null result. The constructor stores both dependencies in
 * final fields, and the static create() only forwards to it, so the factory's state is fixed from
 * the start.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenter;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditPresenterImpl;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditView;
import javax.inject.Provider;

/**
 * Exposes IncreaseCreditPresenter, backed by an IncreaseCreditPresenterImpl passed through the
 * module.
 */
public final class ActivityModule_ProvideIncreaseCreditPresenterFactory
    implements Factory<IncreaseCreditPresenter<IncreaseCreditView>> {
  /**
   * Its provideIncreaseCreditPresenter maps the impl to the type that get() hands out.
   */
  private final ActivityModule module;

  /**
   * Supplies the IncreaseCreditPresenterImpl for every get(); whether calls share one instance is
   * this provider's choice.
   */
  private final Provider<IncreaseCreditPresenterImpl<IncreaseCreditView>>
      providerProvider;

  public ActivityModule_ProvideIncreaseCreditPresenterFactory(
      ActivityModule module,
      Provider<IncreaseCreditPresenterImpl<IncreaseCreditView>> providerProvider) {
    // Checked only when assertions are enabled. Otherwise a null dependency fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public IncreaseCreditPresenter<IncreaseCreditView> get() {
    // The provider is asked first on every call, so an exception there skips the module. A null
    // module result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIncreaseCreditPresenter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each call, with only the constructor's assertions guarding the
   * arguments.
   */
  public static Factory<IncreaseCreditPresenter<IncreaseCreditView>> create(
      ActivityModule module,
      Provider<IncreaseCreditPresenterImpl<IncreaseCreditView>> providerProvider) {
    return new ActivityModule_ProvideIncreaseCreditPresenterFactory(module, providerProvider);
  }
}
