package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MciBillPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MciBillPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MciBillView;
import javax.inject.Provider;

/**
 * Serves MciBillPresenter<MciBillView> by passing the MciBillPresenterImpl from viewProvider
 * through the module.
 */
public final class MciBillViewFactory implements Factory<MciBillPresenter<MciBillView>> {
  private final ActivityModule module;

  private final Provider<MciBillPresenterImpl<MciBillView>> viewProvider;

  public MciBillViewFactory(
      ActivityModule module, Provider<MciBillPresenterImpl<MciBillView>> viewProvider) {
    // Checked only when JVM assertions are enabled. Without them, a null is stored and fails later
    // in get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MciBillPresenter<MciBillView> get() {
    return Preconditions.checkNotNull(
        module.provideMciBillPresenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MciBillPresenter<MciBillView>> create(
      ActivityModule module,
      Provider<MciBillPresenterImpl<MciBillView>> viewProvider) {
    return new MciBillViewFactory(module, viewProvider);
  }
}
