/*
 * Display contract that the purchase screen's presenter drives: number suggestions and saved
 * number lists, package and period lists, payment options, gateway launch, success and failure
 * results, and contact picking.
 */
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
 * Extending OnItemSelectedListener means every implementation must also supply onItemSelected and
 * onNothingSelected.
 */
public interface BuyNetPackageMvpView extends MvpView, AdapterView.OnItemSelectedListener {

    void showNumberSuggestions(ArrayList<UserNumber> userNumbers);

    void showNumberDropDown(ArrayList<UserNumber> userNumbers);

    /**
     * canPayInApp tells the view whether the in-app payment choice applies to this package and
     * response.
     */
    void showPaymentOptions(NetPackage netPackage, PaymentResponse paymentResponse, boolean canPayInApp);

    /**
     * The dialog form of success takes a TransactionResponse, while showPaySuccess takes a
     * TransactionRecord. Both carry the quick access state.
     */
    void showSuccessDialog(NetPackage netPackage, TransactionResponse transactionResponse, boolean inQuickAccess, QuickAccess quickAccess);

    void showPayFailure(NetPackage netPackage, TransactionRecord transactionRecord);

    void openPaymentGateway(NetPackage netPackage, String identifier, AuthResponse authResponse);

    void showPaySuccess(NetPackage netPackage, boolean inQuickAccess, QuickAccess quickAccess, TransactionRecord transactionRecord);

    /**
     * A failure carries the error text and code together with the package and payment response it
     * concerns.
     */
    void showFailureDialog(String error, String errorCode, NetPackage netPackage, PaymentResponse paymentResponse);

    void showPackages(ArrayList<InternetPackage> response);

    void showPeriodItems(ArrayList<PackageCategory> response);

    void showAddNumberIcon();

    void showNumberListIcon();

    void openAddNumber();

    void pickContact();

    void hideNoPackageText();

    void showNoPackages();

    void openContactPicker();
}
