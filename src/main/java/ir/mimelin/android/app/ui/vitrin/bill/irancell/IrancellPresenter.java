package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;

/**
 * Drives the Irancell bill tab: the same inquiry and payment steps as the utilities tab.
 */
public interface IrancellPresenter<V extends IrancellView> extends UtilitiesPresenter<V> {
}
