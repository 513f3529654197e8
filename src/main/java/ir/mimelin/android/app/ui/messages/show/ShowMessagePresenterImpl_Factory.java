/*
 * Supplies ShowMessagePresenterImpl instances to the dependency graph. create and the constructor
 * store one members injector and three providers. Each get() asks the providers for a data
 * manager, a scheduler provider and a composite disposable, in that order, builds a presenter from
 * them, and passes it through membersInjector before returning it. Nothing is cached, so two get()
 * calls yield two presenters. Whether those presenters share collaborators depends only on what
 * the providers hand out.
 */
package ir.mimelin.android.app.ui.messages.show;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds ShowMessagePresenterImpl from fresh values of each provider on every get(), then applies
 * member injection to the new instance.
 */
public final class ShowMessagePresenterImpl_Factory<V extends ShowMessageView>
        implements Factory<ShowMessagePresenterImpl<V>> {
  private final MembersInjector<ShowMessagePresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ShowMessagePresenterImpl_Factory(
      MembersInjector<ShowMessagePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first get().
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
  public ShowMessagePresenterImpl<V> get() {
    // The constructor runs before membersInjector does, so anything the injector sets is not yet
    // present while the constructor executes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShowMessagePresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends ShowMessageView> Factory<ShowMessagePresenterImpl<V>> create(
      MembersInjector<ShowMessagePresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ShowMessagePresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
