/*
 * Lists what the charge-code presenter can ask its screen to do: show the amount list, report
 * connection and API errors, offer payment choices for an order, and show the final result. The
 * result methods come in pairs. showChargeSuccess and showErrorDialog answer a credit payment,
 * while showPaySuccess and showPayFailure answer a browser or in-app payment. openPaymentGateway
 * sits between requesting an in-app payment and verifying it.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse.TransactionRecord;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface ChargeCodeView extends MvpView {

    /**
     * The fragment takes the first quota as the default amount, so the list must hold at least
     * one.
     */
    void showChargeOptions(ArrayList<Quota> quotas);

    /**
     * The fragment also records that an error has been shown, which isErrorShown then reports.
     */
    void showNoConnection();

    /**
     * Lets the presenter know whether the no-connection error has already been displayed.
     */
    boolean isErrorShown();

    /**
     * The message text arrives ready to show; the fragment passes it on unchanged.
     */
    void showError(String message);

    /**
     * The payment choices for an order; credit is the user's current credit in rial ("" when
     * unknown) and inBrowser picks the custom tab for the browser payment.
     */
    void showPaymentConfirmation(TopUpRequest topUpRequest, PaymentResponse response, String credit, boolean inBrowser);

    /**
     * Paid with credit. inQuickAccess hides the add-to-quick-access button.
     */
    void showChargeSuccess(TransactionResponse response, TopUpRequest topUpRequest, boolean inQuickAccess, QuickAccess quickAccess);

    /**
     * Credit payment refused; code "52001" means the credit is not enough.
     */
    void showErrorDialog(String message, String code, TopUpRequest topUpRequest);

    /**
     * Paid in the browser or in the app.
     */
    void showPaySuccess(TopUpRequest topUpRequest, boolean inQuickAccess, QuickAccess quickAccess, TransactionRecord record);

    /**
     * Not paid in the browser or in the app.
     */
    void showPayFailure(TopUpRequest topUpRequest, TransactionRecord record);

    /**
     * Starts the in-app gateway with the token of the authorization.
     */
    void openPaymentGateway(TopUpRequest topUpRequest, PaymentResponse response, AuthResponse authResponse);
}
