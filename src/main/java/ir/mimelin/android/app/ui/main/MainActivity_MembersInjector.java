/*
 * Fills MainActivity's package-visible presenter and layoutManager fields from two providers, so
 * neither field can be private. The presenter is always assigned first. If the layout-manager
 * provider throws, the presenter field is already set. A null activity fails before either
 * provider runs.
 */
package ir.mimelin.android.app.ui.main;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter and layoutManager, calling get() once per field on each injection. Whether
 * instances are shared is decided by the providers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter<MainView>> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter<MainView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    // assert statements are checked only when assertions are enabled, so null providers otherwise
    // pass silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * A static creator taking the same two providers as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter<MainView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }
}
