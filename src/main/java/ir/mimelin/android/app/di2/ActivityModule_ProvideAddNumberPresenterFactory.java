/*
 * Maps an AddNumberPresenterImpl to the AddNumberPresenter interface type by handing it to
 * ActivityModule's provideAddNumberPresenter. get() and provideAddNumberPresenter() take one path:
 * ask presenterProvider for the impl, pass it to the module, then reject a null result. The static
 * create() is the other way in and builds a new factory on every call.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenter;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberPresenterImpl;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberView;

import javax.inject.Provider;

/**
 * Exposes AddNumberPresenterImpl as AddNumberPresenter through ActivityModule.
 */
public final class ActivityModule_ProvideAddNumberPresenterFactory implements Factory {
    /**
     * Supplies the provide method that maps the impl to the interface type; it is final, so it is
     * never swapped after construction.
     */
    private final ActivityModule module;
    /**
     * Source of the concrete impl; whether calls share one instance depends on this provider
     * alone.
     */
    private final Provider<AddNumberPresenterImpl<AddNumberView>> presenterProvider;

    /**
     * The provider and the module run on every call; nothing is cached here.
     */
    @Override
    public Object get() {
        return provideAddNumberPresenter();
    }

    public ActivityModule_ProvideAddNumberPresenterFactory(ActivityModule module, Provider<AddNumberPresenterImpl<AddNumberView>> presenterProvider) {
        // With assertions disabled, null arguments are accepted and fail later.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The impl is fetched before the module runs, so an exception from the provider means the
     * module is never called.
     */
    public AddNumberPresenter<AddNumberView> provideAddNumberPresenter() {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(module.provideAddNumberPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Adds no checks of its own; the constructor's assertions are the only guard on these
     * arguments.
     */
    public static Factory<AddNumberPresenter<AddNumberView>> create(ActivityModule module, Provider<AddNumberPresenterImpl<AddNumberView>> presenterProvider) {
        return new ActivityModule_ProvideAddNumberPresenterFactory(module, presenterProvider);
    }
}
