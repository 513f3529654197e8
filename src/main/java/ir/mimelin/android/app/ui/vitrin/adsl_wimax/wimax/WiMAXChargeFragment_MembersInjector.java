/*
 * Dagger members injector for WiMAXChargeFragment. create or the constructor keeps a provider of
 * WimaxPresenter, and injectMembers writes one presenter from it into the fragment's presenter
 * field.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that sets WiMAXChargeFragment's presenter field from the provider.
 */
public final class WiMAXChargeFragment_MembersInjector implements MembersInjector<WiMAXChargeFragment> {
    private final Provider<WimaxPresenter<WimaxView>> presenterProvider;

    public WiMAXChargeFragment_MembersInjector(Provider<WimaxPresenter<WimaxView>> presenterProvider) {
        // This is checked only under enabled assertions; otherwise a null provider fails on the
        // first injectMembers call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WiMAXChargeFragment> create(Provider<WimaxPresenter<WimaxView>> presenterProvider) {
        return new WiMAXChargeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WiMAXChargeFragment instance) {
        // A null fragment is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() once per injection. Whether the instance is shared depends on the provider's
        // scope.
        instance.presenter = presenterProvider.get();
    }
}
