package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;
import ir.mimelin.android.app.utils.PhoneUtils;

/**
 * Presenter of the Irancell bill tab: a mobile bill is inquired and paid like any bill, through
 * UtilitiesPresenterImpl.
 */
public class IrancellPresenterImpl<V extends IrancellView> extends UtilitiesPresenterImpl<V> implements IrancellPresenter<V> {

    /**
     * Package-private, so instances come from IrancellPresenterImpl_Factory in this package.
     */
    IrancellPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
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
            getView().showErrorMessageRes(R.string.irancell_not_mobile_bill);
        } else {
            super.inquireBill(billId, payingId);
        }
    }
}
