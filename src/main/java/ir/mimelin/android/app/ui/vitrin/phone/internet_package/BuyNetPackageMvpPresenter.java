/*
 * Presenter contract for the internet package purchase screen. It covers searching packages by
 * phone, operator and SIM type, buying one, and paying by credit, in-app or browser gateway. It
 * also covers verifying those payments, managing saved numbers and quick access entries, and
 * handling contact permission results.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.NetPackage;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * V is bound to BuyNetPackageMvpView, so an implementation can call that view's display methods on
 * its view.
 */
public interface BuyNetPackageMvpPresenter<V extends BuyNetPackageMvpView> extends MvpPresenter<V> {

    void showSavedNumbers();

    void addNumber();

    void loadSavedNumbers();

    void onContactsPermissionDenied();

    void orderQuickAccess(QuickAccess quickAccess);

    void payWithCredit(NetPackage netPackage, PaymentResponse paymentResponse);

    void verifyInAppPayment(NetPackage netPackage, String identifier, AuthResponse authResponse);

    void buyPackage(UserNumber userNumber, String operator, String packageId, String price, String title, String simType);

    void checkBrowserPayment(String identifier, NetPackage netPackage);

    void searchPackages(String phone, String operator, String simType);

    void onContactClick();

    void requestInAppPayment(NetPackage netPackage, PaymentResponse paymentResponse);

    void addQuickAccess(QuickAccess quickAccess);

    void onContactsPermissionGranted();
}
