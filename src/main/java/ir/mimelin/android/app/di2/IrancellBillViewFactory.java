package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellBillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellBillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellBillView;
import javax.inject.Provider;

/**
 * Serves IrancellBillPresenter<IrancellBillView> from the IrancellBillPresenterImpl that
 * viewProvider supplies.
 */
public final class IrancellBillViewFactory implements Factory<IrancellBillPresenter<IrancellBillView>> {
  private final ActivityModule module;

  private final Provider<IrancellBillPresenterImpl<IrancellBillView>> viewProvider;

  public IrancellBillViewFactory(
      ActivityModule module,
      Provider<IrancellBillPresenterImpl<IrancellBillView>> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IrancellBillPresenter<IrancellBillView> get() {
    // viewProvider.get() is called on every get(). Whether two requests share one presenter
    // depends on that provider, not on this factory.
    return Preconditions.checkNotNull(
        module.provideIrancellBillPresenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IrancellBillPresenter<IrancellBillView>> create(
      ActivityModule module,
      Provider<IrancellBillPresenterImpl<IrancellBillView>> viewProvider) {
    return new IrancellBillViewFactory(module, viewProvider);
  }
}
