/*
 * Routes a QuickAccess item to one of the activity's three tab setters, chosen by its type and,
 * for credits, by whether the credit is primary.
 */
package ir.mimelin.android.app.ui.vitrin.phone;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Hands a quick-access item to the tab that replays it: a primary credit (direct charge) to the
 * direct-charge tab, another credit to the charge-code tab, a package (type 3) to the
 * internet-package tab.
 */
public class MobileNetAndChargePresenterImpl<V extends MobileNetAndChargeView> extends BasePresenter<V> {

    /**
     * Package-private constructor; BasePresenter keeps the three dependencies.
     */
    MobileNetAndChargePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void handleQuickAccess(QuickAccess quickAccess) {
        // An intent without the item yields null, and then nothing is routed.
        if (quickAccess == null) return;
        // Any type other than 1 or 3 is ignored; for type 1, getCredit() decides between the
        // direct-charge and charge-code tabs.
        if (quickAccess.getType() == 1) {
            if (quickAccess.getCredit().isPrimary())
                getView().setDirectChargeItem(quickAccess);
            else
                getView().setChargeCodeItem(quickAccess);
        } else if (quickAccess.getType() == 3) {
            getView().setNetPackageItem(quickAccess);
        }
    }
}
