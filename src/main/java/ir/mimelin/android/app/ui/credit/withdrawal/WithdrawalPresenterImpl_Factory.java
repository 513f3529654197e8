/*
 * Dagger factory for WithdrawalPresenterImpl that stores an injector and three providers and, on
 * every get(), builds a presenter from fresh data, scheduler and disposable values, then runs
 * member injection on it. It implements the raw Factory, so get() returns Object, while create
 * returns the same factory typed as Factory<WithdrawalPresenterImpl<V>>.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds a new WithdrawalPresenterImpl on every get(); nothing is cached between calls.
 */
public final class WithdrawalPresenterImpl_Factory<V extends WithdrawalView> implements Factory {
    /**
     * Used only inside providePresenter, after the presenter's constructor has returned.
     */
    private final MembersInjector<WithdrawalPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The asserts are checked only when assertions are enabled, so a null provider may surface
     * only on get().
     */
    public WithdrawalPresenterImpl_Factory(MembersInjector<WithdrawalPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * The three providers are asked in argument order each time; a throw from any of them ends the
     * call before a presenter exists.
     */
    public WithdrawalPresenterImpl<V> providePresenter() {
        // Construct first, then inject members into the finished instance before returning it.
        return MembersInjectors.injectMembers(membersInjector, new WithdrawalPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Forwards its arguments to the constructor and adds no checks of its own.
     */
    public static <V extends WithdrawalView> Factory<WithdrawalPresenterImpl<V>> create(MembersInjector<WithdrawalPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  return new WithdrawalPresenterImpl_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);}

    /**
     * Typed Object because of the raw Factory; the value is always a WithdrawalPresenterImpl.
     */
    @Override
    public Object get() {  return providePresenter();}
}
