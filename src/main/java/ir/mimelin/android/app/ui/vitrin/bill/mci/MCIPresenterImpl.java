package ir.mimelin.android.app.ui.vitrin.bill.mci;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;
import ir.mimelin.android.app.utils.PhoneUtils;

/**
 * Presenter of the MCI bill tab: a mobile bill is inquired and paid like any bill, through
 * UtilitiesPresenterImpl.
 */
public class MCIPresenterImpl<V extends MCIView> extends UtilitiesPresenterImpl<V> implements MCIPresenter<V> {

    /**
     * Package-private, so instances come from MCIPresenterImpl_Factory in this package.
     */
    MCIPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only a mobile bill is inquired here: the digit before a bill id's check digit is its type,
     * and 5 is a mobile bill.
     */
    @Override
    public void inquireBill(String billId, String payingId) {
        String digits = PhoneUtils.normalize(billId);
        if (digits.length() < 2 || digits.charAt(digits.length() - 2) != '5') {
            getView().showErrorMessageRes(R.string.mci_not_mobile_bill);
        } else {
            super.inquireBill(billId, payingId);
        }
    }
}
