/*
 * Stores cards through DataManager and reports the outcome to the attached AddCardView. addCard
 * can first remove a matching card and then saves the new one. saveCard maps the store's return
 * code to a view callback, and cancel asks the view to close without a card. Every method calls
 * getView(), so a view must be attached first.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

public class AddCardPresenterImpl<V extends AddCardView>
        extends BasePresenter<V>
        implements AddCardPresenter<V> {

    @Inject
    AddCardPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * This only delegates to BasePresenter.attachView.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
    }

    @Override
    public void addCard(BankInfo bankInfo, boolean ignoreDuplication) {
        // With ignoreDuplication a card already kept under the same number is replaced by this one.
        if (ignoreDuplication)
            getDataManager().removeBankCard(bankInfo);
        // When ignoreDuplication is true, the removal above has already run, so this save can
        // succeed where a duplicate existed.
        saveCard(bankInfo);
    }

    private void saveCard(BankInfo bankInfo) {
        // 1: card saved, -1: card already exists
        switch (getDataManager().addBankCard(bankInfo)) {
            case 1:
                getView().returnCard(bankInfo);
                break;
            case -1:
                getView().showErrorMessageRes(R.string.card_exist);
                break;
            // Any other return code is ignored: the screen stays open and no message is shown.
            default:
                break;
        }
    }

    @Override
    public void cancel() {
        getView().finishWithoutCard();
    }

}
