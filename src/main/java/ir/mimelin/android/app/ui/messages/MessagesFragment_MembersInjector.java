/*
 * Dagger members injector that assigns the messages fragment's package-private presenter, adapter
 * and layout manager fields from three providers. The fragment calls it through its component in
 * onViewCreated. Only the provider references are kept here.
 */
package ir.mimelin.android.app.ui.messages;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter, adapter and layout manager, calling get() once per field on each
 * injection.
 */
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter<MessagesView>> presenterProvider;

  private final Provider<MessagesAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public MessagesFragment_MembersInjector(
      Provider<MessagesPresenter<MessagesView>> presenterProvider,
      Provider<MessagesAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesPresenter<MessagesView>> presenterProvider,
      Provider<MessagesAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new MessagesFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // A null target is rejected before any provider is called, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment reads none of these fields until injectMembers has returned and set all three.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
