package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * View of the ADSL volume tab. It adds nothing beyond MvpView.
 */
public interface BuyADSLVolumeView extends MvpView {
}
