/*
 * Serves ADSLExtensionPresenter requests: get() forwards to provideAdslExtensionPresenter, which
 * takes an ADSLExtensionPresenterImpl from the provider, passes it through the module's provide
 * method and checks the result for null. Since the class implements Factory without a type
 * argument, get() returns Object, while create returns the typed Factory.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenter;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension.ADSLExtensionView;

import javax.inject.Provider;

/**
 * Exposes ADSLExtensionPresenterImpl as ADSLExtensionPresenter through ActivityModule.
 */
public final class ActivityModule_ProvideADSLExtensionPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<ADSLExtensionPresenterImpl<ADSLExtensionView>> presenterProvider;

    /**
     * Runs presenterProvider and the module on every call; any reuse is decided by them.
     */
    @Override
    public Object get() {
        return provideAdslExtensionPresenter();
    }

    public ActivityModule_ProvideADSLExtensionPresenterFactory(ActivityModule module, Provider<ADSLExtensionPresenterImpl<ADSLExtensionView>> presenterProvider) {
        // These asserts are active only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Public, so it can be called directly for the typed result without a cast.
     */
    public ADSLExtensionPresenter<ADSLExtensionView> provideAdslExtensionPresenter() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideAdslExtensionPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor's raw Factory is returned under the typed interface, which Java allows as an
     * unchecked conversion.
     */
    public static Factory<ADSLExtensionPresenter<ADSLExtensionView>> create(ActivityModule module, Provider<ADSLExtensionPresenterImpl<ADSLExtensionView>> presenterProvider) {
        return new ActivityModule_ProvideADSLExtensionPresenterFactory(module, presenterProvider);
    }
}
