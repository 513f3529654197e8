package ir.mimelin.android.app.ui.vitrin.bill.mci;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;

/**
 * Drives the MCI bill tab: the same inquiry and payment steps as the utilities tab.
 */
public interface MCIPresenter<V extends MCIView> extends UtilitiesPresenter<V> {
}
