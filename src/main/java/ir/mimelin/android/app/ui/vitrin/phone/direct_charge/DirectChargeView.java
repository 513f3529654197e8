/*
 * Declares the calls a presenter makes to update the direct charge screen: charge amounts, number
 * suggestions and icons, contact picking, and the payment steps from gateway to success or
 * failure. Because the interface also extends AdapterView.OnItemSelectedListener, every
 * implementation must handle item-selection callbacks, so the view itself can be set as the
 * listener of a spinner.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.widget.AdapterView;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse.TransactionRecord;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface DirectChargeView extends MvpView, AdapterView.OnItemSelectedListener {

    void showChargeItems(ArrayList<Quota> quotas);

    void showQuickAccessCharge(int position, String selectedOperator);

    void openContactPicker();

    void pickContact();

    void showNumberSuggestions(ArrayList<UserNumber> contacts);

    void showAddNumberIcon();

    void showNumberListIcon();

    void showNumberDropDown(ArrayList<UserNumber> contacts);

    /**
     * The parameters match the presenter's verifyInAppPayment, which takes the same request,
     * identifier and AuthResponse.
     */
    void openPaymentGateway(TopUpRequest topUpRequest, String identifier, AuthResponse response);

    /**
     * inQuickAccess hides the add-to-quick-access button. The same flag is passed to
     * showSuccessDialog.
     */
    void showPaySuccess(TopUpRequest topUpRequest, boolean inQuickAccess, QuickAccess quickAccess, TransactionRecord record);

    /**
     * inBrowser picks the custom tab for the browser payment.
     */
    void showPaymentOptions(TopUpRequest topUpRequest, PaymentResponse response, boolean inBrowser);

    void showFailureDialog(String error, String errorCode, TopUpRequest request, PaymentResponse response);

    /**
     * Receives the transaction result together with the request and the quick-access pair
     * described at showPaySuccess.
     */
    void showSuccessDialog(TransactionResponse response, TopUpRequest topUpRequest, boolean inQuickAccess, QuickAccess quickAccess);

    void showPayFailure(TopUpRequest topUpRequest, TransactionRecord record);

    void openAddNumber();
}
