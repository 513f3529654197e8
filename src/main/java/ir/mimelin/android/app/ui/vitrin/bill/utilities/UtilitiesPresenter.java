/*
 * Operations the fragment calls on its presenter, roughly one per user step. inquireBill comes
 * from the form and requestBillPayment from the first sheet. confirmPayment or payWithCredit comes
 * from the options sheet. Afterwards, verifyPayment follows the in-app gateway and
 * checkPaymentStatus follows a return from the web payment page.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface UtilitiesPresenter<V extends UtilitiesView> extends MvpPresenter<V> {

    void requestBillPayment(BillResponse inquiry, String billId, String payingId);

    void confirmPayment(BillPaymentRequest paymentRequest, PaymentResponse response);

    void payWithCredit(BillPaymentRequest paymentRequest, PaymentResponse response, BillResponse inquiry);

    /**
     * Receives the request, identifier, token and inquiry the fragment kept in its fields, which
     * may have been restored from saved state.
     */
    void verifyPayment(BillPaymentRequest paymentRequest, String code, AuthResponse paymentToken,
                       BillResponse inquiry);

    void checkPaymentStatus(String code, BillPaymentRequest payment, BillResponse inquiry);

    void inquireBill(String billId, String payingId);
}
