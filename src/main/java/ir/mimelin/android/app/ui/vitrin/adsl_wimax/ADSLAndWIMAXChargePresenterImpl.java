/*
 * Binds the ADSL and WiMAX host's presenter contract to BasePresenter, whose constructor receives
 * the three injected dependencies.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Presenter for the ADSL and WiMAX host. All behaviour comes from BasePresenter.
 */
public class ADSLAndWIMAXChargePresenterImpl<V extends ADSLAndWIMAXChargeView> extends BasePresenter<V>
        implements ADSLAndWIMAXChargePresenter<V> {

    /**
     * Package-private, so instances come from ADSLAndWIMAXChargePresenterImpl_Factory in this
     * package.
     */
    ADSLAndWIMAXChargePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The arguments reach BasePresenter unchanged, in the order the factory's get() supplies
        // them.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
