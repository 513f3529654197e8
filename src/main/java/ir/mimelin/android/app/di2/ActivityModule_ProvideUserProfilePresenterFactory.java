/*
 * Adapts ActivityModule.provideUserPresenter to the raw Factory interface. get() delegates to
 * provideUserPresenter(), which obtains a UserProfilePresenterImpl from presenterProvider, passes
 * it to the module, and returns the non-null result as the UserProfilePresenter interface. Because
 * Factory is raw here, get() yields Object; create() returns the instance under the parameterized
 * type so callers avoid casts.
 */
package ir.mimelin.android.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.mimelin.android.app.ui.user.UserProfilePresenter;
import ir.mimelin.android.app.ui.user.UserProfilePresenterImpl;
import ir.mimelin.android.app.ui.user.UserProfileView;

import javax.inject.Provider;

/**
 * Binds UserProfilePresenter by passing the UserProfilePresenterImpl from presenterProvider to ActivityModule.
 */
public final class ActivityModule_ProvideUserProfilePresenterFactory implements Factory {
    private final ActivityModule module;
    private final Provider<UserProfilePresenterImpl<UserProfileView>> presenterProvider;

    /**
     * Delegates to provideUserPresenter, so both entry points apply the same null check.
     */
    @Override
    public Object get() {
        return provideUserPresenter();
    }

    public ActivityModule_ProvideUserProfilePresenterFactory(ActivityModule module, Provider<UserProfilePresenterImpl<UserProfileView>> presenterProvider) {
        // Enforced only when assertions are enabled. Otherwise a null module or provider fails
        // with NullPointerException at the first provide call.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public UserProfilePresenter<UserProfileView> provideUserPresenter() {
        // presenterProvider.get() runs first, so its failures surface before the module is called;
        // a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideUserPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Adds no checks beyond the constructor's.
     */
    public static Factory<UserProfilePresenter<UserProfileView>> create(ActivityModule module, Provider<UserProfilePresenterImpl<UserProfileView>> presenterProvider) {
        return new ActivityModule_ProvideUserProfilePresenterFactory(module, presenterProvider);
    }
}
