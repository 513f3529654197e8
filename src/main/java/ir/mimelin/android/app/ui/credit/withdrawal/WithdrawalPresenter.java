/*
 * Presenter contract for the withdrawal screen, adding nothing to MvpPresenter.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface WithdrawalPresenter<V extends WithdrawalView> extends MvpPresenter<V> {

}
