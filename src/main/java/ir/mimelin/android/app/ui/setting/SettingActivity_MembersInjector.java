/*
 * Lets the component set SettingActivity's package-private presenter field after the activity
 * exists. create wraps a provider, and each injectMembers call pulls one presenter from it.
 */
package ir.mimelin.android.app.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns SettingActivity.presenter from presenterProvider.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter<SettingView>> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter<SettingView>> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter<SettingView>> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity fails here with an explicit message rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
