package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import ir.mimelin.android.app.ui.base.MvpView;

/**
 * View of the ADSL extension tab. It adds nothing beyond MvpView.
 */
public interface ADSLExtensionView extends MvpView {
}
