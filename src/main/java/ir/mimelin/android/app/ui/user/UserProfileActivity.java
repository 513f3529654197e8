/*
 * Shows the user's name and referral ids and routes every tap to UserProfilePresenter, which
 * answers by calling the view methods here. onCreate must inject before the presenter is used and
 * must attach it before initViews, because initViews wires the adapter and then asks the presenter
 * to load. Name editing and adding an id run in child activities started for a result.
 * onActivityResult turns their outcome into a name update or a full reload, while deleting an id
 * goes through a confirmation dialog.
 */
package ir.mimelin.android.app.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.invitees.deleted.DeletedIdsActivity;
import ir.mimelin.android.app.ui.user.add_userid.AddUserIdActivity;
import ir.mimelin.android.app.ui.user.edit_name.EditFullnameActivity;

import java.util.ArrayList;

/**
 * The user's profile: the name, which can be edited, and the referral ids, which can be added to
 * or deleted. Deleted ids are listed on their own screen.
 */
public class UserProfileActivity extends BaseActivity implements UserProfileView {

    /**
     * These codes must differ from each other and from any other request code this activity uses,
     * or onActivityResult would send a result down the wrong branch.
     */
    private static final int REQUEST_CODE_EDIT_NAME = 101;
    private static final int REQUEST_CODE_ADD_ID = 102;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;

    /**
     * Presenter, adapter and layout manager are set by UserProfileActivity_MembersInjector.
     */
    UserProfilePresenter<UserProfileView> presenter;
    UserProfileAdapter adapter;
    LinearLayoutManager layoutManager;

    public static Intent newIntent(Context context) {
        return new Intent(context, UserProfileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Must come before presenter, adapter or layoutManager is touched, since those fields stay
        // null until injection runs.
        getComponent().injectUserProfileActivity(this);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflated.
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // Makes the list vertical whatever orientation the injected manager was built with.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The adapter reports the row's current position. The presenter only asks for
        // confirmation, so nothing is deleted until the dialog's positive button is tapped.
        adapter.setListener(new UserProfileAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(String id, int position) {
                presenter.onDeleteClick(id, position);
            }
        });
        presenter.loadUser();
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @OnClick(R.id.iv_edit_name)
    void editNameClick() {
        presenter.onEditNameClick();
    }

    @OnClick(R.id.btn_add_id)
    void addIdClick() {
        presenter.onAddIdClick();
    }

    @OnClick(R.id.btn_deleted_ids)
    void deletedIdsClick() {
        presenter.onDeletedIdsClick();
    }

    @Override
    public void showName(String name) {
        // Null and empty names both show the no_name string, so the label is never left blank.
        tvName.setText(name == null || name.isEmpty() ? getString(R.string.no_name) : name);
    }

    @Override
    public void showIds(ArrayList<String> ids) {
        adapter.setIds(ids);
        updateEmptyState();
    }

    @Override
    public void onIdDeleted(int position) {
        adapter.removeId(position);
        updateEmptyState();
    }

    private void updateEmptyState() {
        // Checked after every list change. For example, once the last id is removed getItemCount
        // is 0, and the empty state becomes visible.
        llEmptyState.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeleteConfirm(final String id, final int position) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_user_id_confirm, id))
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes on the position captured when the dialog opened, which is the row
                        // index the adapter reported at tap time.
                        presenter.deleteUserId(id, position);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void openEditName(String name) {
        Intent intent = EditFullnameActivity.newIntent(this);
        // EditFullnameActivity reads its prefill from this extra and needs it present.
        intent.putExtra(EditFullnameActivity.EXTRA_FULLNAME, name);
        startActivityForResult(intent, REQUEST_CODE_EDIT_NAME);
    }

    @Override
    public void openAddUserId() {
        startActivityForResult(AddUserIdActivity.newIntent(this), REQUEST_CODE_ADD_ID);
    }

    @Override
    public void openDeletedIds() {
        startActivity(DeletedIdsActivity.newIntent(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing; data is read only on RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_EDIT_NAME) {
            // Expects the child to return the new name in the same extra that carried the old one.
            presenter.onNameUpdated(data.getStringExtra(EditFullnameActivity.EXTRA_FULLNAME));
        } else if (requestCode == REQUEST_CODE_ADD_ID) {
            // The new id is on the server; reloading the profile shows it in the list.
            presenter.loadUser();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate, so the presenter's link to this view lasts as long as
        // the activity does.
        presenter.detachView();
        super.onDestroy();
    }
}
