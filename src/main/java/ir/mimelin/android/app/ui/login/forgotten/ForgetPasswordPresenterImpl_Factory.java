/*
 * Lets a Dagger graph obtain forgot-password presenters for any view type V that extends
 * ForgetPasswordView. The type V exists only in the signatures, so one set of providers serves
 * every view type. The factory keeps no instance between calls, so any scoping comes from whatever
 * wraps it. The presenter's three dependencies and its later member injection are both supplied
 * from outside through the constructor or create.
 */
package ir.mimelin.android.app.ui.login.forgotten;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new ForgetPasswordPresenterImpl from the three providers, then runs the
 * members injector on it.
 */
public final class ForgetPasswordPresenterImpl_Factory<V extends ForgetPasswordView>
    implements Factory<ForgetPasswordPresenterImpl<V>> {
  /**
   * Receives the presenter only after its constructor has returned, so it can set fields but
   * cannot affect constructor arguments.
   */
  private final MembersInjector<ForgetPasswordPresenterImpl<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The disposable comes from a provider, so whether presenters share one CompositeDisposable
   * depends on that provider's binding, not on this factory.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public ForgetPasswordPresenterImpl_Factory(
      MembersInjector<ForgetPasswordPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts only run with assertions enabled. Without them, a null provider only fails
    // later, inside get().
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
   * The constructor arguments are resolved first and members are injected afterwards, so the
   * constructor must not depend on injected fields.
   */
  @Override
  public ForgetPasswordPresenterImpl<V> get() {
    // The providers are asked in the same order as the presenter constructor's parameters: data
    // manager, then scheduler, then disposable. Each is asked exactly once per call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ForgetPasswordPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Static entry point; the caller fixes the view type V.
   */
  public static <V extends ForgetPasswordView> Factory<ForgetPasswordPresenterImpl<V>> create(
      MembersInjector<ForgetPasswordPresenterImpl<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Does the same as the constructor, but V is inferred from the arguments, so callers need not
    // spell out the generic type.
    return new ForgetPasswordPresenterImpl_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
