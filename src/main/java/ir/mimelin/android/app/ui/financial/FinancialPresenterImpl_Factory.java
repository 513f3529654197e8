/*
 * Dagger factory for FinancialPresenterImpl: it stores an injector and three providers, and each
 * get() goes through providePresenter to construct a presenter from newly requested data,
 * scheduler and disposable values, then run member injection on it. Implementing the raw Factory
 * makes get() return Object, while create returns the same factory typed as
 * Factory<FinancialPresenterImpl<V>>.
 */
package ir.mimelin.android.app.ui.financial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds a new FinancialPresenterImpl on every get(); no instance is shared between callers.
 */
public final class FinancialPresenterImpl_Factory<V extends FinancialView> implements Factory {
    /**
     * Applied only after the presenter's constructor returns, inside providePresenter.
     */
    private final MembersInjector<FinancialPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The asserts are checked only with assertions enabled, so a null provider may first fail
     * inside get().
     */
    public FinancialPresenterImpl_Factory(MembersInjector<FinancialPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Providers are asked in constructor-argument order on every call; if any of them throws, the
     * call ends with nothing returned.
     */
    public FinancialPresenterImpl<V> providePresenter() {
        // Construct first, then inject members, so the returned presenter is fully populated.
        return MembersInjectors.injectMembers(membersInjector, new FinancialPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Only forwards to the constructor; repeated calls give separate factories over the same
     * providers.
     */
    public static <V extends FinancialView> Factory<FinancialPresenterImpl<V>> create(MembersInjector<FinancialPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  return new FinancialPresenterImpl_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);}

    /**
     * Always a FinancialPresenterImpl at runtime, despite the Object return type.
     */
    @Override
    public Object get() {  return providePresenter();}
}
