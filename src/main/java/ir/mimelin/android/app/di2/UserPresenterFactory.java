package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.user.UserContract;
import ir.mimelin.android.app.ui.user.UserPresenterImpl;
import ir.mimelin.android.app.ui.user.UserView;

import javax.inject.Provider;

/**
 * Binds UserView by passing the UserContract from presenterProvider to ActivityModule.
 */
public final class UserPresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<UserContract<UserPresenterImpl>> presenterProvider;

    /**
     * Delegates to provideUserPresenter, so both entry points apply the same null check.
     */
    @Override
    public Object get() {
        return provideUserPresenter();
    }

    public UserPresenterFactory(ActivityModule module, Provider<UserContract<UserPresenterImpl>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public UserView<UserPresenterImpl> provideUserPresenter() {
        // presenterProvider.get() runs first, so its failures surface before the module is called;
        // a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideUserPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserView<UserPresenterImpl>> create(ActivityModule module, Provider<UserContract<UserPresenterImpl>> presenterProvider) {
        return new UserPresenterFactory(module, presenterProvider);
    }
}
