/*
 * Actions the quick-access screen forwards to its presenter. Positions are adapter indexes, and
 * items are the adapter's objects at those positions.
 */
package ir.mimelin.android.app.ui.setting.access;

import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.ui.base.MvpPresenter;

public interface QuickAccessMvpPresenter<V extends QuickAccessView> extends MvpPresenter<V> {

    void loadItems();

    void onItemClick(int position);

    void deleteItem(QuickAccess item, int position);

    void pinItem(QuickAccess item, int position);

    void unpinItem(QuickAccess item, int position);

    void executeItem(QuickAccess item);
}
