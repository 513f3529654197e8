/*
 * View callbacks the withdrawal presenter uses to show the confirmation sheet and fill the account
 * list.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import ir.mimelin.android.app.ui.base.MvpView;

import java.util.ArrayList;

public interface WithdrawalView extends MvpView {

  void showWithdrawalPrompt(String sheba, String fullName, String price);

  void showCards(ArrayList<String> accounts);

}
