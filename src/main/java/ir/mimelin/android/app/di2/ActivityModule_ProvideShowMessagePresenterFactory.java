/*
 * Supplies ShowMessagePresenter<ShowMessageView> to a Dagger graph by passing a
 * ShowMessagePresenterImpl from provider to ActivityModule.provideShowMessagePresenter. Each get()
 * repeats both calls, and the factory holds only the final module and provider set by the
 * constructor.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenter;
import ir.mimelin.android.app.ui.messages.show.ShowMessagePresenterImpl;
import ir.mimelin.android.app.ui.messages.show.ShowMessageView;
import javax.inject.Provider;

/**
 * Supplies ShowMessagePresenter<ShowMessageView> by passing the provider's
 * ShowMessagePresenterImpl to provideShowMessagePresenter.
 */
public final class ActivityModule_ProvideShowMessagePresenterFactory
    implements Factory<ShowMessagePresenter<ShowMessageView>> {
  private final ActivityModule module;

  /**
   * Typed to the Impl class, while get() returns the interface type that the module yields from
   * it.
   */
  private final Provider<ShowMessagePresenterImpl<ShowMessageView>> provider;

  /**
   * The asserts take effect only with JVM assertions on; a null argument otherwise fails in get().
   */
  public ActivityModule_ProvideShowMessagePresenterFactory(
      ActivityModule module,
      Provider<ShowMessagePresenterImpl<ShowMessageView>> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ShowMessagePresenter<ShowMessageView> get() {
    // The provider is asked before the module runs, on each get(); if the module returns null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideShowMessagePresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor and returns a Factory.
   */
  public static Factory<ShowMessagePresenter<ShowMessageView>> create(
      ActivityModule module,
      Provider<ShowMessagePresenterImpl<ShowMessageView>> provider) {
    return new ActivityModule_ProvideShowMessagePresenterFactory(module, provider);
  }
}
