/*
 * Serves IrancellPresenter<IrancellView> to a Dagger graph. get() asks presenterProvider for an
 * IrancellPresenterImpl, passes it to ActivityModule.provideIrancellBillPresenter, and rejects a
 * null return with Preconditions.checkNotNull. The final module and provider references are the
 * factory's whole state.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellView;
import javax.inject.Provider;

/**
 * Serves IrancellPresenter<IrancellView> from the IrancellPresenterImpl that
 * presenterProvider supplies.
 */
public final class ActivityModule_ProvideIrancellPresenterFactory implements Factory<IrancellPresenter<IrancellView>> {
  private final ActivityModule module;

  private final Provider<IrancellPresenterImpl<IrancellView>> presenterProvider;

  /**
   * With JVM assertions off these checks do nothing, so a null module or provider is stored and
   * throws NullPointerException only when get() runs.
   */
  public ActivityModule_ProvideIrancellPresenterFactory(
      ActivityModule module,
      Provider<IrancellPresenterImpl<IrancellView>> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IrancellPresenter<IrancellView> get() {
    // presenterProvider.get() is called on every get(). Whether two requests share one presenter
    // depends on that provider, not on this factory.
    return Preconditions.checkNotNull(
        module.provideIrancellBillPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor that returns the Factory interface type.
   */
  public static Factory<IrancellPresenter<IrancellView>> create(
      ActivityModule module,
      Provider<IrancellPresenterImpl<IrancellView>> presenterProvider) {
    return new ActivityModule_ProvideIrancellPresenterFactory(module, presenterProvider);
  }
}
