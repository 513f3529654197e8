/*
 * Presenter type for the bill id tab that adds no state or behavior; every inquiry and payment
 * step comes from UtilitiesPresenterImpl.
 */
package ir.mimelin.android.app.ui.vitrin.bill.bill;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;

/**
 * Presenter of the bill id tab: any bill is inquired and paid through UtilitiesPresenterImpl.
 */
public class WithBillIdPresenterImpl<V extends WithBillIdView> extends UtilitiesPresenterImpl<V> implements WithBillIdPresenter<V> {

    /**
     * Package-private, so instances come from WithBillIdPresenterImpl_Factory in this package.
     */
    WithBillIdPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // All three dependencies go to the superclass unchanged, and this class keeps no copies of
        // them.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
