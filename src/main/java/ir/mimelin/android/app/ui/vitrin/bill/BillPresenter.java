/*
 * Presenter contract for bill views, adding one barcode-scan request.
 */
package ir.mimelin.android.app.ui.vitrin.bill;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface BillPresenter<V extends BillView> extends MvpPresenter<V> {

    void scanBarcode();

}
