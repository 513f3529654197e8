/*
 * Presenter contract for the vitrin: load the service list, then react to a tapped service.
 */
package ir.mimelin.android.app.ui.vitrin;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface VitrinPresenter<V extends VitrinView> extends MvpPresenter<V> {

    void loadServices();

    void onServiceClick(VitrinItem service);
}
