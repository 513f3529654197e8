package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ir.mimelin.android.app.ui.messages.MessagesContract;
import ir.mimelin.android.app.ui.messages.MessagesPresenterImpl;
import ir.mimelin.android.app.ui.messages.MessagesView;
import javax.inject.Provider;

/**
 * Supplies the messages view by handing a MessagesContract from the provider to the module;
 * nothing is cached between calls.
 */
public final class MessagesListFactory implements Factory<MessagesView<MessagesPresenterImpl>> {
  private final ActivityModule module;

  private final Provider<MessagesContract<MessagesPresenterImpl>> provider;

  public MessagesListFactory(
      ActivityModule module, Provider<MessagesContract<MessagesPresenterImpl>> provider) {
    // Java asserts are off unless enabled, so a null argument may be stored and fail only in
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessagesView<MessagesPresenterImpl> get() {
    return Preconditions.checkNotNull(
        module.provideCardView(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesView<MessagesPresenterImpl>> create(
      ActivityModule module, Provider<MessagesContract<MessagesPresenterImpl>> provider) {
    return new MessagesListFactory(module, provider);
  }
}
