/*
 * Serves AddCardPresenter<AddCardView> requests: provideAddCardPresenter takes an
 * AddCardPresenterImpl from the provider on each call, gives it to the module's provide method and
 * checks the result, and get() forwards to it. No instance is kept, so reuse depends on the
 * provider and the module.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenter;
import ir.mimelin.android.app.ui.financial.card.add.AddCardPresenterImpl;
import ir.mimelin.android.app.ui.financial.card.add.AddCardView;

import javax.inject.Provider;

/**
 * Exposes AddCardPresenterImpl as AddCardPresenter through ActivityModule.
 */
public final class ActivityModule_ProvideAddCardPresenterFactory implements Factory {
    private final ActivityModule module;
    /**
     * Queried once per provideAddCardPresenter call.
     */
    private final Provider<AddCardPresenterImpl<AddCardView>> presenterProvider;

    /**
     * Callers of the raw get() receive Object and must cast.
     */
    @Override
    public Object get() {
        return provideAddCardPresenter();
    }

    public ActivityModule_ProvideAddCardPresenterFactory(ActivityModule module, Provider<AddCardPresenterImpl<AddCardView>> presenterProvider) {
        // Checked only with assertions enabled; a null module otherwise fails on the first get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public AddCardPresenter<AddCardView> provideAddCardPresenter() {
        // A null module result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideAddCardPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the typed Factory interface, so a get() made through this reference yields
     * AddCardPresenter<AddCardView> without a cast.
     */
    public static Factory<AddCardPresenter<AddCardView>> create(ActivityModule module, Provider<AddCardPresenterImpl<AddCardView>> presenterProvider) {
        return new ActivityModule_ProvideAddCardPresenterFactory(module, presenterProvider);
    }
}
