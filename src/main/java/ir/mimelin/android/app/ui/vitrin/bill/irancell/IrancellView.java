package ir.mimelin.android.app.ui.vitrin.bill.irancell;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;

/**
 * Callbacks of the Irancell bill tab. It shows the same bill steps as the utilities tab.
 */
public interface IrancellView extends UtilitiesView {
}
