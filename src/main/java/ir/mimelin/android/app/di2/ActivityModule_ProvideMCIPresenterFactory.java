/*
 * Serves MCIPresenter<MCIView> to a Dagger graph. Each get() obtains an MCIPresenterImpl from
 * presenterProvider, hands it to ActivityModule.provideMciBillPresenter and null-checks what comes
 * back. No result is kept between calls; the only state is the module and provider fixed in the
 * constructor.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIView;
import javax.inject.Provider;

/**
 * Serves MCIPresenter<MCIView> by passing the MCIPresenterImpl from presenterProvider
 * through the module.
 */
public final class ActivityModule_ProvideMCIPresenterFactory implements Factory<MCIPresenter<MCIView>> {
  private final ActivityModule module;

  /**
   * Holds the Impl type, while get() returns the MCIPresenter interface type that
   * provideMciBillPresenter yields from it.
   */
  private final Provider<MCIPresenterImpl<MCIView>> presenterProvider;

  public ActivityModule_ProvideMCIPresenterFactory(
      ActivityModule module, Provider<MCIPresenterImpl<MCIView>> presenterProvider) {
    // Checked only when JVM assertions are enabled. Without them, a null is stored and fails later
    // in get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null from provideMciBillPresenter becomes a NullPointerException here, carrying the message
   * below.
   */
  @Override
  public MCIPresenter<MCIView> get() {
    return Preconditions.checkNotNull(
        module.provideMciBillPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MCIPresenter<MCIView>> create(
      ActivityModule module,
      Provider<MCIPresenterImpl<MCIView>> presenterProvider) {
    return new ActivityModule_ProvideMCIPresenterFactory(module, presenterProvider);
  }
}
