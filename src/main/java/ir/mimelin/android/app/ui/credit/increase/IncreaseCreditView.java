/*
 * Callbacks the credit presenter uses to drive the screen: showing the amount list, the payment
 * prompt and the in-app gateway, then the result dialogs and leaving the screen.
 */
package ir.mimelin.android.app.ui.credit.increase;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface IncreaseCreditView extends MvpView {
    void showCreditList(ArrayList<Quota> creditList);

    /**
     * internalBrowser comes from the stored settings and is passed along to the view's openUrl
     * call.
     */
    void showPaymentPrompt(String amount, PaymentResponse response, boolean internalBrowser);

    void startPayment(String amount, PaymentResponse response, AuthResponse authResponse);

    /**
     * isQuickAccessExist hides the dialog's add button; entity is what that button would save.
     */
    void showSuccessDialog(TransactionListResponse.TransactionRecord record, boolean isQuickAccessExist, QuickAccess entity);

    void showFailedDialog(TransactionListResponse.TransactionRecord trans);

    void goBack();
}
