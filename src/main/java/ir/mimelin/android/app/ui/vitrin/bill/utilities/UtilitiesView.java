/*
 * Callbacks the presenter uses to drive the fragment through a bill payment. showBillBottomSheet
 * follows an inquiry, showPaymentOptions comes once a payment is prepared, and openPaymentGateway
 * launches the in-app gateway. A success or failure dialog ends the flow. The two dialog pairs
 * differ in input: one takes a TransactionResponse or an error message and code, the other a
 * TransactionListResponse record.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.ui.base.MvpView;

public interface UtilitiesView extends MvpView {
    void showBillBottomSheet(BillResponse billResponse, String billId, String payingId);

    void showPaymentOptions(BillResponse inquiry, BillPaymentRequest paymentRequest, PaymentResponse payment, boolean inApp);

    void openPaymentGateway(BillPaymentRequest paymentRequest, PaymentResponse paymentResponse, AuthResponse authResponse);

    void showSuccessDialog(BillPaymentRequest paymentRequest, TransactionResponse verified, BillResponse inquiry);

    void showPaySuccess(BillPaymentRequest payment, TransactionListResponse.TransactionRecord transaction, BillResponse inquiry);

    void showFailureDialog(String error, String code, BillResponse inquiry);

    void showPayFailure(BillPaymentRequest payment, TransactionListResponse.TransactionRecord transaction, BillResponse billResponse);
}
