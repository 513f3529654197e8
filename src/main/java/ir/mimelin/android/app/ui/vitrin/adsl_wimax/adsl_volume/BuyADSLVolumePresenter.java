package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter contract for the ADSL volume tab.
 */
public interface BuyADSLVolumePresenter<V extends BuyADSLVolumeView> extends MvpPresenter<V> {
}
