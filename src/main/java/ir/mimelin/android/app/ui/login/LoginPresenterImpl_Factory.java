/*
 * Produces LoginPresenterImpl instances for Dagger from three providers and a members injector.
 * All four are fixed at construction and reused by every get(). Whether presenters share a
 * DataManager, SchedulerProvider or CompositeDisposable depends on what those providers return.
 */
package ir.mimelin.android.app.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new LoginPresenterImpl from the three providers, then runs the members
 * injector on it.
 */
public final class LoginPresenterImpl_Factory<V extends LoginView> implements Factory<LoginPresenterImpl<V>> {
  private final MembersInjector<LoginPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CompositeDisposable each presenter receives; a provider returning one shared
   * instance would give several presenters the same container.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider only fails at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Constructor dependencies are resolved first and member injection runs after construction, so
   * the constructor cannot rely on injected fields.
   */
  @Override
  public LoginPresenterImpl<V> get() {
    // injectMembers returns the very instance it was given, after the injector has run on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point; the caller fixes the view type V.
   */
  public static <V extends LoginView> Factory<LoginPresenterImpl<V>> create(
      MembersInjector<LoginPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoginPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
