/*
 * Presenter contract for the financial data screen, adding a loadData call.
 */
package ir.mimelin.android.app.ui.financial;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface FinancialPresenter<V extends FinancialView> extends MvpPresenter<V> {

  void loadData();


}
