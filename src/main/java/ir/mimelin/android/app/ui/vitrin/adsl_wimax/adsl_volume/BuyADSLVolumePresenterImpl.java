/*
 * Presenter implementation for the ADSL volume tab. It adds no methods, so its behaviour is
 * whatever BasePresenter provides.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Presenter for the ADSL volume tab.
 */
public class BuyADSLVolumePresenterImpl<V extends BuyADSLVolumeView> extends BasePresenter<V> implements BuyADSLVolumePresenter<V> {

    /**
     * Package-private, so instances come from BuyADSLVolumePresenterImpl_Factory in this package.
     */
    BuyADSLVolumePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The constructor forwards its three arguments to BasePresenter as they are.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
