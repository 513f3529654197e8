/*
 * View side of the mobile top-up host screen. On top of MvpView it adds three setters, each taking
 * the QuickAccess item for one tab.
 */
package ir.mimelin.android.app.ui.vitrin.phone;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.MvpView;

/**
 * The host of the charge-code, internet-package and direct-charge tabs; a quick-access item goes
 * to the tab that replays it.
 */
public interface MobileNetAndChargeView extends MvpView {

    void setChargeCodeItem(QuickAccess quickAccess);

    void setNetPackageItem(QuickAccess quickAccess);

    void setDirectChargeItem(QuickAccess quickAccess);
}
