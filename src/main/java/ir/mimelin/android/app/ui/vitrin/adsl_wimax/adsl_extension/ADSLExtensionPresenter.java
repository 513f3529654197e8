package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import ir.mimelin.android.app.ui.base.MvpPresenter;

/**
 * Presenter contract for the ADSL extension tab.
 */
public interface ADSLExtensionPresenter<V extends ADSLExtensionView> extends MvpPresenter<V> {
}
