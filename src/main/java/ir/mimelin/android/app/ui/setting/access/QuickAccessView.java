/*
 * Callbacks the presenter uses to drive the quick-access screen: showing the list and the option
 * sheet, changing rows by position, and opening the two target screens.
 */
package ir.mimelin.android.app.ui.setting.access;

import java.util.ArrayList;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.MvpView;

public interface QuickAccessView extends MvpView {

    void showItemOptions(int position, boolean isPinned);

    void openIncreaseCredit(QuickAccess item);

    void updateItem(QuickAccess item, int position);

    void openMobileNetCharge(QuickAccess item);

    void showItems(ArrayList<QuickAccess> items);

    ArrayList<QuickAccess> getItems();

    void removeItem(int position);
}
