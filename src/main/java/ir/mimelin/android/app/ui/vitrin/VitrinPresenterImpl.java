/*
 * Supplies the vitrin's fixed service list and routes taps. loadServices sends every VitrinItem to
 * the view, and onServiceClick maps each item to a destination screen and tab.
 */
package ir.mimelin.android.app.ui.vitrin;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The vitrin lists a fixed set of services; each opens its screen on the right tab.
 */
public class VitrinPresenterImpl<V extends VitrinView> extends BasePresenter<V> implements VitrinPresenter<V> {

    VitrinPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadServices() {
        // The items are copied into a new ArrayList because Arrays.asList returns a fixed-size
        // list and showServices takes an ArrayList.
        getView().showServices(new ArrayList<>(Arrays.asList(VitrinItem.values())));
    }

    @Override
    public void onServiceClick(VitrinItem service) {
        // For example, INTERNET_PACKAGE opens mobile charge on tab 1 and BILL opens bill payment
        // on tab 3. A constant with no case here matches nothing and causes no action.
        switch (service) {
            case DIRECT_CHARGE:
                getView().openMobileCharge(2);
                break;
            case CHARGE_CODE:
                getView().openMobileCharge(0);
                break;
            case INTERNET_PACKAGE:
                getView().openMobileCharge(1);
                break;
            case BILL:
                getView().openBillPayment(3);
                break;
            case ADSL_WIMAX:
                getView().openADSLAndWIMAXCharge();
                break;
        }
    }
}
