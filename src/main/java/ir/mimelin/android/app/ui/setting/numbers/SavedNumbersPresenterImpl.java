package ir.mimelin.android.app.ui.setting.numbers;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;

/**
 * Reads and removes the saved numbers through DataManager. Local only, no API.
 */
public class SavedNumbersPresenterImpl<V extends SavedNumbersView>
        extends BasePresenter<V>
        implements SavedNumbersPresenter<V> {

    SavedNumbersPresenterImpl(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadNumbers() {
        getView().showNumbers(getDataManager().getUserNumbers());
    }

    @Override
    public void onAddClick() {
        getView().openAddNumber();
    }

    @Override
    public void onEditClick(UserNumber number, int position) {
        getView().openEditNumber(number, position);
    }

    @Override
    public void onDeleteClick(UserNumber number, int position) {
        getView().showDeleteConfirm(number, position);
    }

    @Override
    public void removeNumber(UserNumber number, int position) {
        if (getDataManager().removeUserNumber(number)) {
            getView().showSuccessMessageRes(R.string.number_removed);
            getView().onNumberRemoved(position);
        }
    }
}
