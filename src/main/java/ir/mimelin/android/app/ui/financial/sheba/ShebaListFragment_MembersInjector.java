/*
 * Dagger members injector for ShebaListFragment holding three providers. create and the
 * constructor only store them, and each injectMembers call requests presenter, adapter and
 * layoutManager values in that order and writes them into the fragment. Injecting the same
 * fragment again overwrites all three fields with newly requested values.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;

import ir.mimelin.android.app.ui.financial.BankAccountAdapter;

import javax.inject.Provider;

/**
 * Fills the fragment's package-private fields presenter, adapter and layoutManager from providers.
 * Those fields must stay non-private for this direct assignment.
 */
public final class ShebaListFragment_MembersInjector implements MembersInjector<ShebaListFragment> {
    /**
     * Typed to the ShebaMvpPresenter interface, parameterised with ShebaMvpView.
     */
    private final Provider<ShebaMvpPresenter<ShebaMvpView>> presenterProvider;

    /**
     * BankAccountAdapter is imported from the ir.mimelin.android.app.ui.financial package, not
     * this one.
     */
    private final Provider<BankAccountAdapter> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public ShebaListFragment_MembersInjector(
            Provider<ShebaMvpPresenter<ShebaMvpView>> presenterProvider,
            Provider<BankAccountAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is
        // accepted here and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<ShebaListFragment> create(
            Provider<ShebaMvpPresenter<ShebaMvpView>> presenterProvider,
            Provider<BankAccountAdapter> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        // Same as the constructor; every call gives a separate injector over the given providers.
        return new ShebaListFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(ShebaListFragment instance) {
        // A null instance fails at once with an explicit message instead of at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values are taken from the providers on every call. Whether they are new objects depends
        // on each provider.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        // If an earlier provider throws, this field and any after the failure keep their earlier
        // values.
        instance.layoutManager = layoutManagerProvider.get();
    }
}
