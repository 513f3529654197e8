/*
 * Dagger members injector for WithdrawalActivity holding one provider, whose value it writes into
 * the activity on each injectMembers call.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the package-private presenter field, which onCreate needs before it calls attachView.
 */
public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
    /**
     * The provider is typed to the concrete WithdrawalPresenterImpl, not to an interface.
     */
    private final Provider<WithdrawalPresenterImpl<WithdrawalView>> presenterProvider;

    public WithdrawalActivity_MembersInjector(Provider<WithdrawalPresenterImpl<WithdrawalView>> presenterProvider) {  assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Forwards to the constructor; every call creates a separate injector.
     */
    public static MembersInjector<WithdrawalActivity> create(Provider<WithdrawalPresenterImpl<WithdrawalView>> presenterProvider) {  return new WithdrawalActivity_MembersInjector(presenterProvider);}

    /**
     * A null instance throws NullPointerException. Otherwise a presenter is taken from the
     * provider.
     */
    @Override
    public void injectMembers(WithdrawalActivity instance) {  if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
    } else {
        // A new value is requested per injection; whether it is a new presenter depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }
}
}
