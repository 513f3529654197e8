package ir.mimelin.android.app.ui.vitrin.bill;

import ir.mimelin.android.app.ui.base.MvpView;
import ir.mimelin.android.app.ui.vitrin.bill.bill.WithBillIdFragment;
import ir.mimelin.android.app.ui.vitrin.bill.irancell.IrancellFragment;
import ir.mimelin.android.app.ui.vitrin.bill.mci.MCIFragment;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesFragment;

/**
 * Merges the host callbacks of all four bill tabs (each asks for a scan with requestScan), so one
 * implementation, the activity, serves every tab.
 */
public interface BillView extends MvpView, WithBillIdFragment.WithBillIdView, IrancellFragment.IrancellView,
        MCIFragment.MCIView, UtilitiesFragment.ScanListener {

    /**
     * Handles the camera permission check and starts the scanner.
     */
    void openBarcodeScanner();

}
