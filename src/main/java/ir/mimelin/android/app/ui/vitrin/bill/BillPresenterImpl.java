/*
 * Presenter whose only own behaviour is to answer a barcode-scan request by calling
 * openBarcodeScanner on the attached view. It holds no data of its own; the data manager,
 * schedulers and disposables go to BasePresenter.
 */
package ir.mimelin.android.app.ui.vitrin.bill;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

public class BillPresenterImpl<V extends BillView> extends BasePresenter<V> implements BillPresenter<V> {

    BillPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void scanBarcode() {
        // Needs an attached view; the activity attaches in onCreate and detaches in onDestroy.
        getView().openBarcodeScanner();
    }
}
