package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * View of the ADSL and WiMAX host. It adds nothing beyond MvpView; the tabs have their own views.
 */
public interface ADSLAndWIMAXChargeView extends MvpView {
}
