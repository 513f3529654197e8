/*
 * Presenter for the transactions screen: it passes its dependencies up to BasePresenter and turns
 * the close tap into a goBack call on the attached view.
 */
package ir.mimelin.android.app.ui.transaction;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Keeps no state beyond BasePresenter; the tabs' TransactionFragments do the loading.
 */
public class TransactionsPresenterImpl<V extends TransactionsView> extends BasePresenter<V> implements TransactionsPresenter<V> {

    TransactionsPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only delegates to BasePresenter; nothing is loaded on attach.
     */
    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Expects a view to be attached, since getView is used here without an isViewAttached check.
     */
    @Override
    public void onCloseClicked() {
        getView().goBack();
    }
}
