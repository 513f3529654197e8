package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter contract for the ADSL and WiMAX host. It adds nothing beyond MvpPresenter.
 */
public interface ADSLAndWIMAXChargePresenter<V extends ADSLAndWIMAXChargeView> extends MvpPresenter<V> {
}
