package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import java.util.ArrayList;

/**
 * Presenter for the ADSL volume tab. The backend has no ADSL service, so the volumes are a fixed
 * list and a purchase only tells the user that the service is not available yet.
 */
public class BuyADSLVolumePresenterImpl<V extends BuyADSLVolumeView> extends BasePresenter<V> implements BuyADSLVolumePresenter<V> {

    /**
     * Package-private, so instances come from BuyADSLVolumePresenterImpl_Factory in this package.
     */
    BuyADSLVolumePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadVolumes() {
        ArrayList<String> volumes = new ArrayList<>();
        volumes.add("1 GB");
        volumes.add("5 GB");
        volumes.add("10 GB");
        volumes.add("20 GB");
        volumes.add("50 GB");
        getView().showVolumes(volumes);
    }

    @Override
    public void buyVolume(String provider, String phone, String volume) {
        getView().showWarningMessageRes(R.string.service_not_available);
    }
}
