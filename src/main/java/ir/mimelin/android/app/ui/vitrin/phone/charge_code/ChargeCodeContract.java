/*
 * Declares the calls the charge-code screen makes into its presenter. The flow starts with
 * loadChargeOptions, then requestCharge, then one of three payment paths. These are confirmCharge
 * for credit, checkBrowserPayment once the user returns from the browser, or requestInAppPayment
 * followed by verifyInAppPayment after the gateway returns. addQuickAccess follows a successful
 * payment.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter of the charge-code screen: the amounts on offer, the charge-code order and its payment
 * with credit, in the browser or through the in-app gateway.
 */
public interface ChargeCodeContract<V extends ChargeCodeView> extends MvpPresenter<V> {

    /**
     * Results come back through ChargeCodeView.showChargeOptions; the fragment calls this once per
     * view setup.
     */
    void loadChargeOptions();

    /**
     * Orders a charge code of the operator for price rial.
     */
    void requestCharge(String operator, int price);

    /**
     * Pays the order with the user's credit.
     */
    void confirmCharge(TopUpRequest topUpRequest, PaymentResponse response);

    /**
     * After paying in the browser: looks up whether the order identifier's transaction is paid.
     */
    void checkBrowserPayment(String identifier, TopUpRequest topUpRequest);

    /**
     * The fragment calls this from the success dialog's add button, with the item the view
     * received alongside the success result.
     */
    void addQuickAccess(QuickAccess quickAccess);

    /**
     * Asks for the in-app gateway's token for the order.
     */
    void requestInAppPayment(TopUpRequest topUpRequest, PaymentResponse paymentResponse);

    /**
     * After the in-app gateway: has the backend validate the order identifier's payment.
     */
    void verifyInAppPayment(TopUpRequest topUpRequest, String identifier, AuthResponse authResponse);
}
