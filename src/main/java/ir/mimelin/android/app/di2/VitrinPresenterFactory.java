package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.vitrin.VitrinContract;
import ir.mimelin.android.app.ui.vitrin.VitrinPresenterImpl;
import ir.mimelin.android.app.ui.vitrin.VitrinView;

import javax.inject.Provider;

/**
 * Provides VitrinView by handing the VitrinContract from presenterProvider to ActivityModule.
 */
public final class VitrinPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<VitrinContract<VitrinPresenterImpl>> presenterProvider;

    /**
     * Raw Factory, so the result comes back as Object.
     */
    @Override
    public Object get() {
        return provideVitrinPresenter();
    }

    public VitrinPresenterFactory(ActivityModule module, Provider<VitrinContract<VitrinPresenterImpl>> presenterProvider) {
        // Enforced only with assertions enabled; a null module otherwise fails on the first get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public VitrinView<VitrinPresenterImpl> provideVitrinPresenter() {
        // A null return becomes a NullPointerException here instead of being injected.
        return Preconditions.checkNotNull(module.provideVitrinPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VitrinView<VitrinPresenterImpl>> create(ActivityModule module, Provider<VitrinContract<VitrinPresenterImpl>> presenterProvider) {
        return new VitrinPresenterFactory(module, presenterProvider);
    }
}
