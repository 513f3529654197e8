package ir.mimelin.android.app.ui.vitrin.bill.mci;

import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;

/**
 * Callbacks of the MCI bill tab. It shows the same bill steps as the utilities tab.
 */
public interface MCIView extends UtilitiesView {
}
