/*
 * Adapts ActivityModule.provideVitrinPresenter to the raw Factory interface. get() delegates to
 * provideVitrinPresenter(), which obtains a VitrinPresenterImpl from presenterProvider, passes it
 * to the module, and null-checks the result before returning it as the VitrinPresenter interface.
 * create() returns the same kind of instance typed as Factory<VitrinPresenter<VitrinView>>.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.VitrinPresenter;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.VitrinView;

import javax.inject.Provider;

/**
 * Provides VitrinPresenter by handing the VitrinPresenterImpl from presenterProvider to ActivityModule.
 */
public final class ActivityModule_ProvideVitrinPresenterFactory implements Factory {
    private final ActivityModule module;
    /**
     * Queried on every provide call; its scope, not this class, decides whether the impl is
     * shared.
     */
    private final Provider<VitrinPresenterImpl<VitrinView>> presenterProvider;

    /**
     * Raw Factory, so the result comes back as Object.
     */
    @Override
    public Object get() {
        return provideVitrinPresenter();
    }

    public ActivityModule_ProvideVitrinPresenterFactory(ActivityModule module, Provider<VitrinPresenterImpl<VitrinView>> presenterProvider) {
        // Enforced only with assertions enabled; a null module otherwise fails on the first get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Typed entry point behind get(); calling it directly avoids the cast from Object.
     */
    public VitrinPresenter<VitrinView> provideVitrinPresenter() {
        // A null return becomes a NullPointerException here instead of being injected.
        return Preconditions.checkNotNull(module.provideVitrinPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VitrinPresenter<VitrinView>> create(ActivityModule module, Provider<VitrinPresenterImpl<VitrinView>> presenterProvider) {
        return new ActivityModule_ProvideVitrinPresenterFactory(module, presenterProvider);
    }
}
