/*
 * Dagger members injector that sets the activity's package-private presenter field from one
 * provider. The activity calls it through its component in onCreate.
 */
package ir.mimelin.android.app.ui.messages.show;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ShowMessageActivity.presenter from presenterProvider.
 */
public final class ShowMessageActivity_MembersInjector implements MembersInjector<ShowMessageActivity> {
  private final Provider<ShowMessagePresenter<ShowMessageView>> presenterProvider;

  public ShowMessageActivity_MembersInjector(
      Provider<ShowMessagePresenter<ShowMessageView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowMessageActivity> create(
      Provider<ShowMessagePresenter<ShowMessageView>> presenterProvider) {
    return new ShowMessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowMessageActivity instance) {
    // Fails before touching the provider, so a null target creates no presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
