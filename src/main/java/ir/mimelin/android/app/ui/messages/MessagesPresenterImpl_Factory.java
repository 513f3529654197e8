/*
 * Dagger factory for the message list presenter. It stores a members injector and three providers
 * once. Every get() builds a new presenter from one DataManager, one SchedulerProvider and one
 * CompositeDisposable, then runs member injection on it before returning it.
 */
package ir.mimelin.android.app.ui.messages;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds MessagesPresenterImpl from fresh values of each provider on every get(), then applies
 * member injection to the new instance.
 */
public final class MessagesPresenterImpl_Factory<V extends MessagesView>
        implements Factory<MessagesPresenterImpl<V>> {
  /**
   * Applied after the constructor, so anything it injects is not yet available while the presenter
   * is being constructed.
   */
  private final MembersInjector<MessagesPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Called once per get(). Whether each presenter gets its own CompositeDisposable depends on how
   * this provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public MessagesPresenterImpl_Factory(
      MembersInjector<MessagesPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only with assertions enabled. Otherwise a null argument surfaces as a
    // NullPointerException in get().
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
  public MessagesPresenterImpl<V> get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessagesPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  public static <V extends MessagesView> Factory<MessagesPresenterImpl<V>> create(
      MembersInjector<MessagesPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MessagesPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
