package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.AdslExtensionPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.AdslExtensionPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.AdslExtensionView;

import javax.inject.Provider;

/**
 * Exposes AdslExtensionPresenterImpl as AdslExtensionPresenter through ActivityModule.
 */
public final class AdslExtensionPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<AdslExtensionPresenterImpl<AdslExtensionView>> presenterProvider;

    /**
     * Runs presenterProvider and the module on every call; any reuse is decided by them.
     */
    @Override
    public Object get() {
        return provideAdslExtensionPresenter();
    }

    public AdslExtensionPresenterFactory(ActivityModule module, Provider<AdslExtensionPresenterImpl<AdslExtensionView>> presenterProvider) {
        // These asserts are active only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public AdslExtensionPresenter<AdslExtensionView> provideAdslExtensionPresenter() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAdslExtensionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdslExtensionPresenter<AdslExtensionView>> create(ActivityModule module, Provider<AdslExtensionPresenterImpl<AdslExtensionView>> presenterProvider) {
        return new AdslExtensionPresenterFactory(module, presenterProvider);
    }
}
