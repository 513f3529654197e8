package ir.mimelin.android.app.ui.vitrin.bill.bill;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;

/**
 * Drives the bill id tab: the same inquiry and payment steps as the utilities tab.
 */
public interface WithBillIdPresenter<V extends WithBillIdView> extends UtilitiesPresenter<V> {
}
