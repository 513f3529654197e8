/*
 * Serves BillPresenter<BillView> to a Dagger graph. get() obtains a BillPresenterImpl from
 * provider, passes it to ActivityModule.provideBillPresenter and null-checks the result. The class
 * name differs from the module method it calls, and injection sites match on the served type, not
 * on the name.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.BillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.BillView;
import javax.inject.Provider;

/**
 * Exposes BillPresenterImpl under the BillPresenter interface by passing the provider's instance
 * through the module.
 */
public final class ActivityModule_ProvidePayingTheBillPresenterFactory implements Factory<BillPresenter<BillView>> {
  private final ActivityModule module;

  private final Provider<BillPresenterImpl<BillView>> provider;

  /**
   * With JVM assertions off these checks are skipped, so a null argument fails only in get().
   */
  public ActivityModule_ProvidePayingTheBillPresenterFactory(ActivityModule module, Provider<BillPresenterImpl<BillView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BillPresenter<BillView> get() {
    // The provider is asked once per get(), and a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBillPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor, typed as Factory.
   */
  public static Factory<BillPresenter<BillView>> create(
      ActivityModule module, Provider<BillPresenterImpl<BillView>> provider) {
    return new ActivityModule_ProvidePayingTheBillPresenterFactory(module, provider);
  }
}
