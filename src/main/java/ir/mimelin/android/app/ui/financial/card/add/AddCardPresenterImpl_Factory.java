package ir.mimelin.android.app.ui.financial.card.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). Nothing is cached here.
 */
public final class AddCardPresenterImpl_Factory<V extends AddCardView> implements Factory<AddCardPresenterImpl<V>> {

    private final MembersInjector<AddCardPresenterImpl<V>> membersInjector;
    private final Provider<DataManager> repositoryProvider;
    private final Provider<SchedulerProvider> interactorProvider;
    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * Asserts only act when assertions are enabled. Without them, null providers are stored and
     * fail at get().
     */
    public AddCardPresenterImpl_Factory(MembersInjector<AddCardPresenterImpl<V>> membersInjector, Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> interactorProvider, Provider<CompositeDisposable> disposablesProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert disposablesProvider != null;
        this.disposablesProvider = disposablesProvider;
    }

    @Override
    public AddCardPresenterImpl<V> get() {
        // The constructor runs first and member injection second, so injected fields are not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new AddCardPresenterImpl<V>(repositoryProvider.get(), interactorProvider.get(), disposablesProvider.get()));
    }

    /**
     * Static entry point that only forwards its arguments to the constructor.
     */
    public static <V extends AddCardView> Factory<AddCardPresenterImpl<V>> create(MembersInjector<AddCardPresenterImpl<V>> membersInjector, Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> interactorProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new AddCardPresenterImpl_Factory<>(membersInjector, repositoryProvider, interactorProvider, disposablesProvider);
    }

}
