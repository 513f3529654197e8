/*
 * Supplies TransactionsActivity with its presenter. create wraps a provider in an injector, and
 * injectMembers takes one presenter from that provider and stores it in the activity's field.
 */
package ir.mimelin.android.app.ui.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field, which onCreate needs before attachView.
 */
public final class TransactionsActivity_MembersInjector implements MembersInjector<TransactionsActivity> {

    private final Provider<TransactionsPresenter<TransactionsView>> presenterProvider;

    public TransactionsActivity_MembersInjector(Provider<TransactionsPresenter<TransactionsView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TransactionsActivity> create(Provider<TransactionsPresenter<TransactionsView>> presenterProvider) {
        return new TransactionsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TransactionsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so whether two activities share a
        // presenter depends on how that provider was built, not on this class.
        instance.presenter = presenterProvider.get();
    }
}
