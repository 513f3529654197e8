package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.NetPackage;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter contract for the internet package purchase screen. V is bounded by
 * BuyNetPackageMvpView, so an implementation can call that view's methods on the attached view.
 */
public interface BuyNetPackageMvpPresenter<V extends BuyNetPackageMvpView> extends MvpPresenter<V> {


    /**
     * These four are named after the fragment lifecycle callbacks onStart through onStop.
     */
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void showPaymentResult(QuickAccess quickAccess);

    void showSimAndPhone(NetPackage netPackage, PaymentResponse sendPaymentRequestRespondData);

    void showSimError(NetPackage netPackage, String phoneNumber, AuthResponse authResponse);

    void showPurchaseDetails(UserNumber userNumber, String phoneNumber, String message, String transactionId, String amount, String description);

    void showPhoneError(String phone, NetPackage netPackage);

    void showMessage(String title, String message, String action);

    void hideProgress();

    void showSimAndPhoneError(NetPackage netPackage, PaymentResponse sendPaymentRequestRespondData);

    void showPaymentFailure(QuickAccess quickAccess);

    void showProgress();
}
