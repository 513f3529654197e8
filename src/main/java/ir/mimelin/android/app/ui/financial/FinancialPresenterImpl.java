/*
 * Presenter for the financial data screen that passes its dependencies and attached view to
 * BasePresenter. loadData, which the fragment calls after setup, has an empty body and so has no
 * effect.
 */
package ir.mimelin.android.app.ui.financial;

import io.reactivex.disposables.CompositeDisposable;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

public class FinancialPresenterImpl<V extends FinancialView> extends BasePresenter<V> implements FinancialPresenter<V> {

    FinancialPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadData() {

    }
}
