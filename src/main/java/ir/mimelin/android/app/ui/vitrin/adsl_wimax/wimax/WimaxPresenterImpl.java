/*
 * Presenter for WimaxView that passes its data manager, scheduler provider and disposable
 * container straight to BasePresenter. It adds no behaviour of its own, and its attachView only
 * defers to the base version, so any presenter state lives in BasePresenter.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

public class WimaxPresenterImpl<V extends WimaxView> extends BasePresenter<V> implements WimaxPresenter<V> {

    /**
     * Package-private, so instances come from WiMAXChargePresenterImpl_Factory in this package.
     */
    WimaxPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }
}
