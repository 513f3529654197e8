/*
 * View contract for the financial data screen, with nothing beyond MvpView.
 */
package ir.mimelin.android.app.ui.financial;

import ir.mimelin.android.app.ui.base.MvpView;

public interface FinancialView extends MvpView {

}
