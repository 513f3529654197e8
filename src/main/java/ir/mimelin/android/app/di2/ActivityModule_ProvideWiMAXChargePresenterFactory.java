/*
 * Adapts ActivityModule.provideWimaxPresenter to the raw Factory interface, although the class
 * name says WiMAXCharge. get() forwards to provideWimaxPresenter(), which pulls a
 * WimaxPresenterImpl from presenterProvider, lets the module convert it, and throws
 * NullPointerException on a null result. Only the module and provider are stored, and both are
 * fixed at construction.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax.WimaxView;

import javax.inject.Provider;

/**
 * Exposes WimaxPresenterImpl as the WimaxPresenter interface through ActivityModule.
 */
public final class ActivityModule_ProvideWiMAXChargePresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<WimaxPresenterImpl<WimaxView>> presenterProvider;

    /**
     * The provider and the module run again on every call; no instance is kept here.
     */
    @Override
    public Object get() {
        return provideWimaxPresenter();
    }

    public ActivityModule_ProvideWiMAXChargePresenterFactory(ActivityModule module, Provider<WimaxPresenterImpl<WimaxView>> presenterProvider) {
        // These null checks apply only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Typed entry point behind get(); the provider call happens before the module call.
     */
    public WimaxPresenter<WimaxView> provideWimaxPresenter() {
        // Rejects a null module result with a NullPointerException.
        return Preconditions.checkNotNull(module.provideWimaxPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Exposes the instance as Factory<WimaxPresenter<WimaxView>>, so callers need no cast from
     * Object.
     */
    public static Factory<WimaxPresenter<WimaxView>> create(ActivityModule module, Provider<WimaxPresenterImpl<WimaxView>> presenterProvider) {
        return new ActivityModule_ProvideWiMAXChargePresenterFactory(module, presenterProvider);
    }
}
