/*
 * Supplies SetReagentPresenter<SetReagentView> to a Dagger graph by passing a
 * SetReagentPresenterImpl from provider to ActivityModule.provideSetReagentPresenter and
 * null-checking the result. Its state is only the module and provider held in final fields, and
 * both are used again on every get().
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenter;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentPresenterImpl;
import ir.mimelin.android.app.ui.setting.reagent.SetReagentView;
import javax.inject.Provider;

/**
 * Supplies SetReagentPresenter<SetReagentView> by passing the provider's SetReagentPresenterImpl
 * through provideSetReagentPresenter.
 */
public final class ActivityModule_ProvideSetReagentPresenterFactory implements Factory<SetReagentPresenter<SetReagentView>> {
  private final ActivityModule module;

  /**
   * Holds the Impl type, while get() returns the interface type that the module method yields from
   * it.
   */
  private final Provider<SetReagentPresenterImpl<SetReagentView>> provider;

  /**
   * Assertions are skipped unless enabled in the JVM, so a null argument may reach get() before it
   * fails.
   */
  public ActivityModule_ProvideSetReagentPresenterFactory(
      ActivityModule module,
      Provider<SetReagentPresenterImpl<SetReagentView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SetReagentPresenter<SetReagentView> get() {
    // The provider is queried on every get(); a null from the module throws NullPointerException
    // with the message given here.
    return Preconditions.checkNotNull(
        module.provideSetReagentPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetReagentPresenter<SetReagentView>> create(
      ActivityModule module,
      Provider<SetReagentPresenterImpl<SetReagentView>> provider) {
    return new ActivityModule_ProvideSetReagentPresenterFactory(module, provider);
  }
}
