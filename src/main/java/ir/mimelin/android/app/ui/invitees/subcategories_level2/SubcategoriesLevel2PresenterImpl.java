/*
 * Builds an invitee's detail rows from data the Invitee object already holds. loadInvitee makes
 * three title-value rows, takes their titles from string resources, and hands them with the name
 * to the view in one call.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import io.reactivex.disposables.CompositeDisposable;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.scheduler.SchedulerProvider;
import ir.mimelin.android.app.ui.base.BasePresenter;
import ir.mimelin.android.app.utils.PhoneUtils;

import java.util.ArrayList;

/**
 * Turns an invitee from the invitees list into the rows of its details. The list response already
 * carries every figure, so nothing is requested.
 */
public class SubcategoriesLevel2PresenterImpl<V extends SubcategoriesLevel2View>
        extends BasePresenter<V>
        implements SubcategoriesLevel2Presenter<V> {

    SubcategoriesLevel2PresenterImpl(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void loadInvitee(InviteesResponse.Invitee invitee) {
        // Rows appear in this fixed order: direct invitees, all invitees, credit. Counts become
        // plain decimal text, e.g. counts of 4 and 9 give rows with the values 4 and 9.
        ArrayList<SubcategoriesLevel2Adapter.Item> items = new ArrayList<>();
        items.add(new SubcategoriesLevel2Adapter.Item(
                Base.getContext().getString(R.string.direct_invitees),
                String.valueOf(invitee.getLevelOneInviteesCount())));
        items.add(new SubcategoriesLevel2Adapter.Item(
                Base.getContext().getString(R.string.all_invitees),
                String.valueOf(invitee.getAllInviteesCount())));
        // The credit is first passed through PhoneUtils.formatPrice and then placed into the
        // rial_value format string.
        items.add(new SubcategoriesLevel2Adapter.Item(
                Base.getContext().getString(R.string.credit_from_this_user),
                Base.getContext().getString(R.string.rial_value, PhoneUtils.formatPrice(invitee.getCreditRialFromThisUser()))));
        // Runs synchronously with no attached-view check, so the view must be attached and invitee
        // must be non-null when this is called.
        getView().showInvitee(invitee.getName(), items);
    }
}
