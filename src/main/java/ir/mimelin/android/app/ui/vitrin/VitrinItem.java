/*
 * Each constant pairs a title string resource with an icon drawable. VitrinPresenterImpl lists the
 * constants through values(), so adding a constant adds a row. onServiceClick has no default
 * branch, so tapping a row for a constant it does not name does nothing.
 */
package ir.mimelin.android.app.ui.vitrin;

import ir.mimelin.android.R;

/**
 * The services offered on the vitrin, in the order they are listed.
 */
public enum VitrinItem {
    DIRECT_CHARGE(R.string.direct_charging, R.drawable.icn_vitrin_direct_charge),
    CHARGE_CODE(R.string.purchase_charging_code, R.drawable.icn_vitrin_charge_code),
    INTERNET_PACKAGE(R.string.internet_package, R.drawable.icn_vitrin_internet_package),
    BILL(R.string.paying_the_bill, R.drawable.icn_vitrin_bill),
    ADSL_WIMAX(R.string.adsl_and_wimax, R.drawable.icn_vitrin_adsl_wimax);

    /**
     * Resolved to text through a Context by the adapter at bind time.
     */
    private final int titleResId;
    private final int iconResId;

    VitrinItem(int titleResId, int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
