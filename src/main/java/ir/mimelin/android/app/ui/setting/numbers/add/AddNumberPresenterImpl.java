/*
 * Presenter for the add/edit number screen. It checks for duplicates through DataManager before
 * storing and then reports back to the view. Saving runs directly on the calling thread. Only
 * contact loading goes through ContactsLoadTask, and its callback is ignored once the view has
 * detached. The other methods call getView() without an attachment check.
 */
package ir.mimelin.android.app.ui.setting.numbers.add;

import android.annotation.SuppressLint;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.task.ContactsLoadTask;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.scheduler.SchedulerProvider;

import java.util.ArrayList;

public class AddNumberPresenterImpl<V extends AddNumberView> extends BasePresenter<V> implements AddNumberPresenter<V> {

    AddNumberPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void addNumber(String number, String name) {
        // A number is new only if hasUserNumber finds no matching entry. On success the view shows
        // a message, and onNumberSaved then finishes the screen.
        if (!getDataManager().hasUserNumber(new UserNumber(name, number))) {
            getDataManager().addUserNumber(number, name);
            getView().showWarningMessageRes(R.string.added);
            getView().onNumberSaved(number, name);

        } else {
            getView().showErrorMessageRes(R.string.exist_user_number);
        }
    }

    @Override
    public void updateNumber(UserNumber oldNumber, UserNumber newNumber) {
        // An edit that equals the original closes without writing anything. Otherwise the new
        // entry must not already exist. The old entry is removed before the new one is added, so
        // both are never stored together.
        if (oldNumber.equals(newNumber)) {
            getView().closeView();
        } else {
            if (!getDataManager().hasUserNumber(newNumber)) {
                getDataManager().removeUserNumber(oldNumber);
                getDataManager().addUserNumber(newNumber.getNumber(), newNumber.getName());
                getView().showWarningMessageRes(R.string.edited);
                getView().onNumberSaved(newNumber.getNumber(), newNumber.getName());
            } else {
                getView().showErrorMessageRes(R.string.exist_user_number);
            }
        }

    }

    @Override
    public void initContacts() {
        getView().checkContactPermission();
    }

    @Override
    public void cancel() {
        getView().closeView();
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void loadContacts() {
        new ContactsLoadTask(new ContactsLoadTask.ContactsLoadCallback() {
            @Override
            public void onContactsLoaded(ArrayList<UserNumber> contacts) {
                // The task finishes later on its own, so the screen may have closed by the time
                // contacts arrive.
                if (isViewAttached())
                    getView().showContactSuggestions(contacts);
            }
        }).execute();
    }

    @Override
    public void loadSavedNumbers() {
        // Fallback used when contact permission is denied, so the saved list is shown at once
        // without a background task.
        getView().showContactSuggestions(getDataManager().getUserNumbers());
    }
}
