package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.widget.AdapterView;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse.InternetPackage;
import ir.mimelin.android.app.model.update.info.service.PackageListResponse.PackageCategory;
import ir.mimelin.android.app.model.update.info.payment.NetPackage;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse.TransactionRecord;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

/**
 * Extending OnItemSelectedListener means every implementation must also provide onItemSelected and
 * onNothingSelected. The view can then be passed directly as a spinner selection listener.
 */
public interface BuyNetPackageMvpView extends MvpView, AdapterView.OnItemSelectedListener {

    void showPeriods(ArrayList<UserNumber> userNumbers);

    void showPackagesForPeriod(ArrayList<UserNumber> userNumbers);

    void showSimSelection(NetPackage netPackage, PaymentResponse paymentResponse, boolean isPhoneValid);

    void showOrderResult(NetPackage netPackage, TransactionResponse transactionResponse, boolean isPhoneValid, QuickAccess quick);

    void showPackageSelection(NetPackage netPackage, TransactionRecord transactionRecord);

    void showOrderError(NetPackage netPackage, String message, AuthResponse authResponse);

    void showPaymentState(NetPackage netPackage, boolean isSuccess, QuickAccess quickAccess, TransactionRecord transactionRecord);

    void showNumberInfo(String phone, String operator, NetPackage netPackage, PaymentResponse sendPaymentRequestRespondData);

    /**
     * Takes PackageListResponse.InternetPackage items, the same type NetPackagesAdapter holds.
     */
    void showPackages(ArrayList<InternetPackage> response);

    /**
     * Takes PackageListResponse.PackageCategory items, the same type NetPackagePeriodsAdapter
     * holds.
     */
    void showPeriodItems(ArrayList<PackageCategory> response);

    void clearPackages();

    void showContacts();

    void openPhoneContacts();

    void showNumberList();

    void hideNumberList();

    void showSearchResults();

    void showEmptyState();
}
