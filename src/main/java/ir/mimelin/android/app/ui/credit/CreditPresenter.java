/*
 * Actions the credit screen passes to its presenter, with the view typed as CreditView.
 */
package ir.mimelin.android.app.ui.credit;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface CreditPresenter<V extends CreditView> extends MvpPresenter<V> {

    void onViewReady();

    void handleIncreaseClick();

    void loadCredit();

    void handleRequestCredit();

    void handleAddSheba();

}
