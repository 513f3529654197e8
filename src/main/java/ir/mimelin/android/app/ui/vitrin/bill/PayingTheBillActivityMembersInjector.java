package ir.mimelin.android.app.ui.vitrin.bill;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets PayingTheBillActivity's presenter field from the provider.
 */
public final class PayingTheBillActivityMembersInjector implements MembersInjector<PayingTheBillActivity> {
    private final Provider<BillPresenter<BillView>> presenterProvider;

    public PayingTheBillActivityMembersInjector(Provider<BillPresenter<BillView>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayingTheBillActivity> create(Provider<BillPresenter<BillView>> presenterProvider) {
        return new PayingTheBillActivityMembersInjector(presenterProvider);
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
