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

/**
 * The view also serves as the spinners' item-selected listener, so implementations must handle
 * both onItemSelected and onNothingSelected.
 */
public interface DirectChargeView extends MvpView, AdapterView.OnItemSelectedListener {

    void showChargeItems(ArrayList<Quota> quotas);

    void showOperatorItem(int position, String selectedOperator);

    void showLoading2();

    void hideLoading2();

    void showContacts(ArrayList<UserNumber> contacts);

    void showError();

    void showEmptyState();

    void showFilteredContacts(ArrayList<UserNumber> contacts);

    void showChargeRequest(TopUpRequest topUpRequest, String operator, AuthResponse response);

    /**
     * isCharge tells the view which kind of result it is showing. The same flag is passed to
     * showOfferSummary.
     */
    void showTransactionResult(TopUpRequest topUpRequest, boolean isCharge, QuickAccess quickAccess, TransactionRecord record);

    /**
     * The caller supplies the SIM-type flag, and the view does not work it out itself.
     */
    void showSaleOffer(TopUpRequest topUpRequest, PaymentResponse response, boolean currentUserSimTypeIsHamrah);

    void showOfferDetails(String amount, String discount, TopUpRequest request, PaymentResponse response);

    void showOfferSummary(TransactionResponse response, TopUpRequest topUpRequest, boolean isCharge, QuickAccess quickAccess);

    void showOfferOption(TopUpRequest topUpRequest, TransactionRecord record);

    void showSuccess();
}
