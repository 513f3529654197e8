/*
 * Reads the shortcuts and the user from the data manager and answers screen events by calling back
 * the view. Item state is read from the view's live list, so pin changes alter the adapter's
 * objects directly. Each change is then saved through updateQuickAccess and redrawn through
 * updateItem.
 */
package ir.mimelin.android.app.ui.setting.access;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

public class QuickAccessPresenter<V extends QuickAccessView> extends BasePresenter<V>
        implements QuickAccessMvpPresenter<V> {

    private User user;

    QuickAccessPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadItems() {
        // The view gets the data manager's list directly, and the adapter copies its elements into
        // its own list.
        user = getDataManager().getUser();
        getView().showItems(getDataManager().getQuickAccesses());
    }

    @Override
    public void onItemClick(int position) {
        // The pin flag chooses which of pin or unpin the sheet offers.
        getView().showItemOptions(position, getView().getItems().get(position).isPinned());
    }

    @Override
    public void deleteItem(QuickAccess item, int position) {
        // The row is removed and the message shown only when the data manager reports that the
        // delete succeeded. Otherwise the screen stays as it is.
        if (getDataManager().deleteQuickAccess(item)) {
            getView().showWarningMessageRes(R.string.deleted_successfully);
            getView().removeItem(position);
        }
    }

    @Override
    public void executeItem(QuickAccess item) {
        // Types 1 and 3 open the same screen, where the tab is chosen from the type. Type 4 opens
        // credit. Any other type does nothing.
        switch (item.getType()) {
            case 1:
            case 3:
                getView().openMobileNetCharge(item);
                break;
            case 4:
                getView().openIncreaseCredit(item);
                break;
        }
    }

    @Override
    public void pinItem(QuickAccess item, int position) {
        // Counts the pinned items currently in the adapter's list.
        int pinnedItems = 0;
        for (QuickAccess quick : getView().getItems()) {
            if (quick.isPinned()) {
                pinnedItems++;
            }
        }
        // At most three items can be pinned.
        if (pinnedItems == 3) {
            getView().showErrorMessage(Base.getContext().getString(R.string.max_vitrin_shortcut_reached, 3));
        } else {
            // This is the instance the adapter holds, so setPinned changes the row data
            // before updateItem.
            QuickAccess newQuick = getView().getItems().get(position);
            newQuick.setPinned(true);
            getDataManager().updateQuickAccess(item, newQuick);
            getView().updateItem(newQuick, position);
        }
    }

    @Override
    public void unpinItem(QuickAccess item, int position) {
        // Unpinning has no limit check. The item keeps its position until the list is next loaded
        // and sorted.
        QuickAccess newQuick = getView().getItems().get(position);
        newQuick.setPinned(false);
        getDataManager().updateQuickAccess(item, newQuick);
        getView().updateItem(newQuick, position);
    }
}
