/*
 * Screen operations the presenter calls; MaterialIntroListener adds the highlight callback
 * implemented as onUserClicked.
 */
package ir.mimelin.android.app.ui.credit;

import co.mobiwise.materialintro.animation.MaterialIntroListener;

import ir.mimelin.android.app.ui.base.MvpView;

public interface CreditView extends MaterialIntroListener, MvpView {

    void showCredit(String credit);

    void showTotalCredit(String totalCredit);

    void openIncreaseCredit();

    void openWithdrawal();

    void showBottomSheet();

    void openAddSheba();

}
