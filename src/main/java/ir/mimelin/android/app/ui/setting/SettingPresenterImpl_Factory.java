/*
 * Obtains settings presenters for the dependency graph. create stores a members injector and three
 * providers. Each get() reads the providers in order (data manager, scheduler provider, composite
 * disposable), passes the results to the package-private SettingPresenterImpl constructor, and
 * returns the object after membersInjector has run on it. Every get() builds a separate presenter;
 * whether presenters share collaborators depends only on what the providers return.
 */
package ir.mimelin.android.app.ui.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds SettingPresenterImpl from fresh values of each provider on every get(), then applies
 * member injection to the new instance.
 */
public final class SettingPresenterImpl_Factory<V extends SettingView>
        implements Factory<SettingPresenterImpl<V>> {
  private final MembersInjector<SettingPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SettingPresenterImpl_Factory(
      MembersInjector<SettingPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is kept and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SettingPresenterImpl<V> get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
    // constructed presenter itself.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends SettingView> Factory<SettingPresenterImpl<V>> create(
      MembersInjector<SettingPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SettingPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
