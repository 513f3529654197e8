/*
 * Sets the presenter field of a PayingTheBillActivity from a Provider given at construction;
 * create is a static shortcut for the constructor. injectMembers must run before the activity uses
 * presenter. A null activity fails with NullPointerException before the provider is asked.
 */
package ir.mimelin.android.app.ui.vitrin.bill;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets PayingTheBillActivity's presenter field from the provider.
 */
public final class PayingTheBillActivity_MembersInjector implements MembersInjector<PayingTheBillActivity> {
    private final Provider<BillPresenter<BillView>> presenterProvider;

    public PayingTheBillActivity_MembersInjector(Provider<BillPresenter<BillView>> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayingTheBillActivity> create(Provider<BillPresenter<BillView>> presenterProvider) {
        return new PayingTheBillActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PayingTheBillActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() once per injection. Sharing depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }
}
