/*
 * Declares the operations the direct charge screen asks of its presenter. These are typed against
 * a view V that must be a DirectChargeView, so the presenter can call back into it. The methods
 * fall into three groups: number handling (contacts permission, saved numbers, adding), amount and
 * quick-access loading, and payment. Each payment step takes the TopUpRequest along with the
 * server response it continues from.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter for the direct charge screen. It loads amounts and saved numbers, orders the top-up
 * and handles its payment.
 */
public interface DirectChargePresenter<V extends DirectChargeView> extends MvpPresenter<V> {

    void onContactsPermissionGranted();

    void showSavedNumbers();

    void onContactsPermissionDenied();

    void addNumber();

    void loadSavedNumbers();

    void verifyInAppPayment(TopUpRequest topUpRequest, String identifier, AuthResponse response);

    void loadChargeAmounts(QuickAccess quickAccess);

    void addQuickAccess(QuickAccess quickAccess);

    void payWithCredit(TopUpRequest topUpRequest, PaymentResponse response);

    void requestInAppPayment(TopUpRequest topUpRequest, PaymentResponse response);

    void onContactClick();

    void orderTopUp(UserNumber record, String operator, String transferredOperator, int amount, boolean amazing);

    void checkBrowserPayment(String identifier, TopUpRequest topUpRequest);
}
