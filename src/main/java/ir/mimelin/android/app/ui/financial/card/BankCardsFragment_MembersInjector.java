/*
 * create and the constructor only store the three providers, so nothing is requested until
 * injectMembers runs. The fragment's fields are then written directly, presenter first and
 * layoutManager last.
 */
package ir.mimelin.android.app.ui.financial.card;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the fragment's presenter, adapter and layoutManager fields.
 * Each injectMembers call takes a value from each provider.
 */
public final class BankCardsFragment_MembersInjector implements MembersInjector<BankCardsFragment> {
    /**
     * Typed to the BankCardsPresenter interface with the view type fixed to BankCardsView.
     */
    private final Provider<BankCardsPresenter<BankCardsView>> presenterProvider;

    private final Provider<BankCardsAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public BankCardsFragment_MembersInjector(
            Provider<BankCardsPresenter<BankCardsView>> presenterProvider,
            Provider<BankCardsAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<BankCardsFragment> create(
            Provider<BankCardsPresenter<BankCardsView>> presenterProvider,
            Provider<BankCardsAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        // Same as the constructor; each call returns a separate injector.
        return new BankCardsFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(BankCardsFragment instance) {
        // A null instance is rejected up front with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, so injecting the same fragment twice requests two
        // presenters.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        // If an earlier provider throws, the later fields keep their previous values; nothing is
        // undone.
        instance.layoutManager = layoutManagerProvider.get();
    }


}
