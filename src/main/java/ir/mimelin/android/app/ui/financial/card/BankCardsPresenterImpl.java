/*
 * Presenter for the bank-card list: it reads and deletes cards through DataManager and answers
 * through BankCardsView. loadCards answers after a 300 ms delay with either the saved cards or a
 * login prompt. Row taps become showCardOptions, and a confirmed deletion updates storage and then
 * the view.
 */
package ir.mimelin.android.app.ui.financial.card;

import android.os.Handler;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

public class BankCardsPresenterImpl<V extends BankCardsView> extends BasePresenter<V> implements BankCardsPresenter<V> {

    BankCardsPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadCards() {
        // Cards are loaded after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showCardsOrEmpty();
            }
        }, 300);
    }

    /**
     * A logged-out user gets hideLoading and the login dialog instead of a list. A logged-in user
     * gets every card from DataManager, and showCards handles an empty result.
     */
    private void showCardsOrEmpty() {
        if (!getDataManager().isUserLoggedIn()) {
            getView().hideLoading();
            getView().showLoginDialog();
        } else
            getView().showCards(getDataManager().getBankCards());
    }

    @Override
    public void onItemClick(int position) {
        getView().showCardOptions(position);
    }

    /**
     * The stored card is removed before the view drops the row at currentPosition.
     */
    @Override
    public void onDeleteConfirmed(int currentPosition, BankInfo bankInfo) {
        getDataManager().removeBankCard(bankInfo);
        getView().onCardDeleted(currentPosition);
    }
}
