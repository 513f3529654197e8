package ir.mimelin.android.app.ui.vitrin.bill.bill;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;

/**
 * Callbacks of the bill id tab. It shows the same bill steps as the utilities tab.
 */
public interface WithBillIdView extends UtilitiesView {
}
