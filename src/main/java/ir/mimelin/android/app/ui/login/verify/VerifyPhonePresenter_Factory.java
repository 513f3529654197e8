/*
 * Lets a Dagger graph obtain VerifyPhonePresenter, whose constructor is package-private, from code
 * inside this package. The generic V only shapes the types, so one set of providers serves any
 * view type. No instance is kept, so any scoping comes from whatever wraps this factory. Member
 * injection is whatever the supplied injector does after construction.
 */
package ir.mimelin.android.app.ui.login.verify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() builds a new VerifyPhonePresenter from the three providers, then runs the members
 * injector on it.
 */
public final class VerifyPhonePresenter_Factory<V extends VerifyView> implements Factory<VerifyPhonePresenter<V>> {
  private final MembersInjector<VerifyPhonePresenter<V>> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public VerifyPhonePresenter_Factory(
      MembersInjector<VerifyPhonePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider surfaces as a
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
  public VerifyPhonePresenter<V> get() {
    // Providers are asked in constructor-parameter order: data manager, scheduler, disposable.
    // Member injection happens only after the constructor has returned, so the constructor cannot
    // rely on injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VerifyPhonePresenter<V>(
            dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get()));
  }

  /**
   * Does the same as the constructor, with V inferred from the arguments.
   */
  public static <V extends VerifyView> Factory<VerifyPhonePresenter<V>> create(
      MembersInjector<VerifyPhonePresenter<V>> membersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new VerifyPhonePresenter_Factory<V>(
        membersInjector, dataManagerProvider, schedulerProvider, disposableProvider);
  }
}
