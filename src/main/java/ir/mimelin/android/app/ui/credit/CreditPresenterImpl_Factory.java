/*
 * Dagger factory for CreditPresenterImpl: the four dependencies are stored once, and every get()
 * or createPresenter() call builds a presenter from the current values of the data, scheduler and
 * disposable providers, then runs the members injector on it. The class implements the raw
 * Factory, so get() returns Object, while create hands back the same object typed as
 * Factory<CreditPresenterImpl<V>>.
 */
package ir.mimelin.android.app.ui.credit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

/**
 * Builds a new CreditPresenterImpl on each get(), taking fresh values from the three providers.
 */
public final class CreditPresenterImpl_Factory<V extends CreditView> implements Factory {

    /**
     * Applied to each new presenter after its constructor has run, so fields it sets are not
     * visible inside the constructor.
     */
    private final MembersInjector<CreditPresenterImpl<V>> presenterInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    /**
     * Delegates to createPresenter; a typed caller can call createPresenter directly and skip the
     * cast.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public CreditPresenterImpl_Factory(MembersInjector<CreditPresenterImpl<V>> presenterInjector,
                                  Provider<DataManager> dataManagerProvider,
                                  Provider<SchedulerProvider> schedulerProvider,
                                  Provider<CompositeDisposable> disposableProvider) {

        // Assertions are usually off, so these checks may not run. A null provider then surfaces
        // at the first createPresenter call.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }


    /**
     * Constructor arguments come first. Field injection through presenterInjector runs on the
     * finished instance.
     */
    public CreditPresenterImpl<V> createPresenter() {
        // Providers are asked in argument order, data manager, scheduler, then disposable;
        // MembersInjectors.injectMembers returns the same instance once injection is done.
        return MembersInjectors.injectMembers(presenterInjector, new CreditPresenterImpl<V>(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                disposableProvider.get()));
    }

    /**
     * Static entry point taking the same four providers. It returns a typed Factory, while get()
     * itself returns Object.
     */
    public static <V extends CreditView> Factory<CreditPresenterImpl<V>>
    create(MembersInjector<CreditPresenterImpl<V>> presenterInjector,
           Provider<DataManager> dataManagerProvider,
           Provider<SchedulerProvider> schedulerProvider,
           Provider<CompositeDisposable> disposableProvider) {

        // Each call makes a separate factory over the same providers.
        return new CreditPresenterImpl_Factory<V>(
                presenterInjector, dataManagerProvider, schedulerProvider, disposableProvider);
    }
}
