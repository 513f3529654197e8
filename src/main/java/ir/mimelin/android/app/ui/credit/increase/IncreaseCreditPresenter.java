/*
 * Contract for the credit top-up logic behind IncreaseCreditView: the screen sends it amounts,
 * payment choices and payment results, and it answers by calling back on the attached view.
 */
package ir.mimelin.android.app.ui.credit.increase;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface IncreaseCreditPresenter<V extends IncreaseCreditView> extends MvpPresenter<V> {

    void handleQuickAccess(QuickAccess entity);

    void requestPaymentOptions(String amount);

    /**
     * key is the payment identifier from the payment-options response, and orderResponse supplies
     * the token sent with it.
     */
    void verifyPayment(String key, AuthResponse orderResponse);

    void requestOrder(String amount, PaymentResponse response);

    void onCloseClicked();

    void addQuickAccess(QuickAccess entity);

    void checkTransactionStatus(String key);
}
