/*
 * Supplies AddCardActivity's presenter field from a Provider. Each injectMembers call assigns a
 * fresh value from presenterProvider.get(), and a null activity raises NullPointerException.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {

    private final Provider<AddCardPresenter<AddCardView>> presenterProvider;

    public AddCardActivity_MembersInjector(Provider<AddCardPresenter<AddCardView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddCardActivity> create(Provider<AddCardPresenter<AddCardView>> presenterProvider) {
        return new AddCardActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddCardActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-visible field directly, which is why presenter in the activity is not
        // private.
        instance.presenter = presenterProvider.get();
    }

}
