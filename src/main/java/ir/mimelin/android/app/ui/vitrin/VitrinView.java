/*
 * Callbacks the vitrin presenter makes: one to show the services and one for each destination
 * screen. The first two destination calls take the tab to open.
 */
package ir.mimelin.android.app.ui.vitrin;

import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface VitrinView extends MvpView {

    /**
     * Receives every VitrinItem, in declaration order.
     */
    void showServices(ArrayList<VitrinItem> services);

    /**
     * position is the tab: 0 charge code, 1 internet package, 2 direct charge.
     */
    void openMobileCharge(int position);

    /**
     * position is the tab: 0 Irancell, 1 MCI, 2 utilities, 3 with bill id.
     */
    void openBillPayment(int position);

    void openADSLAndWIMAXCharge();
}
