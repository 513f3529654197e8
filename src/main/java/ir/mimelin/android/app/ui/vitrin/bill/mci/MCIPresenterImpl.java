/*
 * Gives the MCI tab its own presenter type, while every bill step, from inquiry to checking a
 * payment, runs unchanged in UtilitiesPresenterImpl.
 */
package ir.mimelin.android.app.ui.vitrin.bill.mci;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenterImpl;

/**
 * Presenter of the MCI bill tab: a mobile bill is inquired and paid like any bill, through
 * UtilitiesPresenterImpl.
 */
public class MCIPresenterImpl<V extends MCIView> extends UtilitiesPresenterImpl<V> implements MCIPresenter<V> {

    /**
     * Package-private, so instances come from MCIPresenterImpl_Factory in this package.
     */
    MCIPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The dependencies are passed to the base class, which holds them; this class keeps
        // nothing itself.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
