/*
 * Runs the saved-numbers list. onCreate injects the presenter, adapter and layout manager, binds
 * the views, attaches the presenter and calls initViews. initViews sets up the list, routes the
 * adapter's edit and delete taps to the presenter, and asks it to load the numbers. The presenter
 * answers through the view callbacks: they update the adapter, confirm deletes in a dialog, or
 * start the number editor for a result. After every change to the list, the empty-state panel is
 * shown exactly when the adapter holds no items.
 */
package ir.mimelin.android.app.ui.setting.numbers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity;

import java.util.ArrayList;

/**
 * Lists the phone numbers saved on the device. Numbers are added and edited in AddNumberActivity,
 * which stores them itself; this screen reloads the list when it returns.
 */
public class SavedNumbersActivity extends BaseActivity implements SavedNumbersView {

    /**
     * Separate codes for add and edit let onActivityResult accept both; either one leads to the
     * same reload.
     */
    private static final int REQUEST_CODE_ADD = 1;
    private static final int REQUEST_CODE_EDIT = 2;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;

    /**
     * Presenter, adapter and layout manager are set by SavedNumbersActivity_MembersInjector.
     */
    SavedNumbersPresenter<SavedNumbersView> presenter;
    SavedNumbersAdapter adapter;
    LinearLayoutManager layoutManager;

    public static Intent newIntent(Context context) {
        return new Intent(context, SavedNumbersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_numbers);
        // Injection must come before attachView and initViews, which use presenter, adapter and
        // layoutManager.
        getComponent().injectSavedNumbersActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The injected layout manager is set to vertical here, before the list receives it.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new SavedNumbersAdapter.OnNumberActionListener() {
            @Override
            public void onEditClick(UserNumber number, int position) {
                presenter.onEditClick(number, position);
            }

            @Override
            public void onDeleteClick(UserNumber number, int position) {
                presenter.onDeleteClick(number, position);
            }
        });
        // Loading comes last, once the adapter and its listener are in place, so the first result
        // lands in a ready list.
        presenter.loadNumbers();
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_add)
    void addClick() {
        presenter.onAddClick();
    }

    @Override
    public void showNumbers(ArrayList<UserNumber> numbers) {
        adapter.setNumbers(numbers);
        updateEmptyState();
    }

    @Override
    public void onNumberRemoved(int position) {
        // Removes only that row instead of reloading, so the position must still match the
        // adapter's current order.
        adapter.removeNumber(position);
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Example: deleting the only number leaves a count of 0, so the panel becomes visible; a
        // successful add reloads one number and hides it again.
        llEmptyState.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeleteConfirm(final UserNumber number, final int position) {
        // Nothing changes unless the user confirms. Cancel just closes the dialog, and confirm
        // hands the same number and position back to the presenter.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_number_confirm, number.getName()))
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.removeNumber(number, position);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void openAddNumber() {
        startActivityForResult(AddNumberActivity.createIntent(this), REQUEST_CODE_ADD);
    }

    @Override
    public void openEditNumber(UserNumber number, int position) {
        // AddNumberActivity switches to edit mode when it gets a position other than -1 and the
        // number under "object".
        Intent intent = AddNumberActivity.createIntent(this);
        intent.putExtra("position", position);
        intent.putExtra("object", number);
        startActivityForResult(intent, REQUEST_CODE_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit skips the reload. On success the whole list is fetched again,
        // and the returned data is not used.
        if (resultCode == RESULT_OK
                && (requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_EDIT)) {
            presenter.loadNumbers();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before the base class teardown ends the presenter's link to this view first.
        presenter.detachView();
        super.onDestroy();
    }
}
