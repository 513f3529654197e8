/*
 * Supplies MessagesPresenter<MessagesView> to a Dagger graph. get() fetches a
 * MessagesPresenterImpl from provider, passes it to ActivityModule.provideMessagesPresenter and
 * returns the result only if it is non-null. The module and provider are final and fixed by the
 * constructor.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.messages.MessagesPresenter;
import ir.mimelin.android.app.ui.messages.MessagesPresenterImpl;
import ir.mimelin.android.app.ui.messages.MessagesView;
import javax.inject.Provider;

/**
 * Supplies the messages presenter by handing a MessagesPresenterImpl from the provider to the module;
 * nothing is cached between calls.
 */
public final class ActivityModule_ProvideMessagesPresenterFactory implements Factory<MessagesPresenter<MessagesView>> {
  private final ActivityModule module;

  /**
   * Typed to the Impl class, while get() returns the MessagesPresenter interface type that the
   * module yields from it.
   */
  private final Provider<MessagesPresenterImpl<MessagesView>> provider;

  public ActivityModule_ProvideMessagesPresenterFactory(
      ActivityModule module, Provider<MessagesPresenterImpl<MessagesView>> provider) {
    // Java asserts are off unless enabled, so a null argument may be stored and fail only in
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A null from the module throws NullPointerException here with the message below, rather than at
   * the injection site.
   */
  @Override
  public MessagesPresenter<MessagesView> get() {
    return Preconditions.checkNotNull(
        module.provideMessagesPresenter(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesPresenter<MessagesView>> create(
      ActivityModule module, Provider<MessagesPresenterImpl<MessagesView>> provider) {
    return new ActivityModule_ProvideMessagesPresenterFactory(module, provider);
  }
}
