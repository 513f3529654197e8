/*
 * Gives the Irancell tab its own presenter type, while every bill step, from inquiry to checking a
 * payment, runs unchanged in UtilitiesPresenterImpl.
 */
package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;

/**
 * Presenter of the Irancell bill tab: a mobile bill is inquired and paid like any bill, through
 * UtilitiesPresenterImpl.
 */
public class IrancellPresenterImpl<V extends IrancellView> extends UtilitiesPresenterImpl<V> implements IrancellPresenter<V> {

    /**
     * Package-private, so instances come from IrancellPresenterImpl_Factory in this package.
     */
    IrancellPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The three dependencies go straight to the base class, which holds them; this class adds
        // no state or behavior of its own.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
