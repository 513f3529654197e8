package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter for the direct charge screen. It loads operators, amounts, saved numbers and sale
 * offers, and handles the user's choices on charge requests and offers.
 */
public interface DirectChargePresenter<V extends DirectChargeView> extends MvpPresenter<V> {

    void onDestroy();

    void loadSpecialSale();

    void loadChargeAmounts();

    void loadUserNumbers();

    void loadOperators();

    /**
     * The operator is passed separately from the request.
     */
    void applyChargeRequest(TopUpRequest topUpRequest, String operator, AuthResponse response);

    void applyTransactionResult(QuickAccess quickAccess);

    void rejectTransactionResult(QuickAccess quickAccess);

    void applySaleOffer(TopUpRequest topUpRequest, PaymentResponse response);

    void rejectSaleOffer(TopUpRequest topUpRequest, PaymentResponse response);

    void reset();

    void saveChargeRecord(UserNumber record, String authType, String emptyString, int levelNeedAuth, boolean currentSalePlan);

    void applyOperatorCharge(String amount, TopUpRequest topUpRequest);
}
