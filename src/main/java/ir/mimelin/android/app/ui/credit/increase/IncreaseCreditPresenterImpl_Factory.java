/*
 * Dagger factory for IncreaseCreditPresenterImpl that keeps an injector and three providers. get()
 * and providePresenter() take fresh values from the data, scheduler and disposable providers, pass
 * them to the presenter's constructor and then run the members injector on the new instance.
 * Because the class implements the raw Factory, get() is typed Object, while create returns the
 * same factory as Factory<IncreaseCreditPresenterImpl<V>>.
 */
package ir.mimelin.android.app.ui.credit.increase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import javax.inject.Provider;

/**
 * Builds a new IncreaseCreditPresenterImpl on every get(); nothing is cached, so each caller
 * receives its own presenter and dependencies.
 */
public final class IncreaseCreditPresenterImpl_Factory<V extends IncreaseCreditView> implements Factory {
    /**
     * Runs on each presenter after construction; its work happens only inside providePresenter.
     */
    private final MembersInjector<IncreaseCreditPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The asserts run only when assertions are enabled. Otherwise a null provider goes unnoticed
     * until the first get().
     */
    public IncreaseCreditPresenterImpl_Factory(MembersInjector<IncreaseCreditPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    /**
     * Each call asks every provider again, so two presenters share a dependency only if that
     * provider returns a shared object.
     */
    public IncreaseCreditPresenterImpl<V> providePresenter() {
        // The presenter is constructed first and member injection then runs on the finished
        // instance, so injected fields are set before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new IncreaseCreditPresenterImpl(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Only forwards to the constructor; each call yields a separate factory over the same
     * providers.
     */
    public static <V extends IncreaseCreditView> Factory<IncreaseCreditPresenterImpl<V>> create(MembersInjector<IncreaseCreditPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  return new IncreaseCreditPresenterImpl_Factory<>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);}

    /**
     * Returns Object only because the raw Factory is implemented; the result is always an
     * IncreaseCreditPresenterImpl.
     */
    @Override
    public Object get() {  return providePresenter();}
}
