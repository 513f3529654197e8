/*
 * Dagger member injector that sets MenuLoggedInFragment.presenter from a provider; create wraps
 * the provider, and each injectMembers call fetches a presenter from it after rejecting a null
 * fragment.
 */
package ir.mimelin.android.app.ui.main.drawer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuLoggedInFragment_MembersInjector implements MembersInjector<MenuLoggedInFragment> {
    private final Provider<MenuLoggedInPresenter<MenuLoggedInView>> presenterProvider;

    public MenuLoggedInFragment_MembersInjector(Provider<MenuLoggedInPresenter<MenuLoggedInView>> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider surfaces
        // later, at injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MenuLoggedInFragment> create(
            Provider<MenuLoggedInPresenter<MenuLoggedInView>> presenterProvider) {
        return new MenuLoggedInFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MenuLoggedInFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
