/*
 * Presenter implementation for the ADSL extension tab. It declares no methods of its own, so
 * everything it does comes from BasePresenter.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Presenter for the ADSL extension tab.
 */
public class ADSLExtensionPresenterImpl<V extends ADSLExtensionView> extends BasePresenter<V> implements ADSLExtensionPresenter<V> {

    /**
     * Package-private, so instances come from ADSLExtensionPresenterImpl_Factory in this package.
     */
    ADSLExtensionPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The three dependencies reach BasePresenter unchanged.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
