/*
 * Shows one invitee's details. newIntent packs the invitee into the Intent under EXTRA_INVITEE.
 * onCreate inflates the layout, injects the presenter, adapter and layout manager, binds the
 * views, attaches the presenter and calls initViews, which reads the invitee back and passes it to
 * the presenter. The presenter answers synchronously through showInvitee, which fills in the name
 * and hands the rows to the adapter.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * The details of one invitee, passed in from the invitees list: the name, the invitee's own
 * direct and all invitees, and the credit earned through this user.
 */
public class SubcategoriesLevel2Activity extends BaseActivity implements SubcategoriesLevel2View {

    public static final String EXTRA_INVITEE = "invitee";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Presenter, adapter and layout manager are set by
     * SubcategoriesLevel2Activity_MembersInjector.
     */
    SubcategoriesLevel2Presenter<SubcategoriesLevel2View> presenter;
    SubcategoriesLevel2Adapter adapter;
    LinearLayoutManager layoutManager;

    public static Intent newIntent(Context context, InviteesResponse.Invitee invitee) {
        Intent intent = new Intent(context, SubcategoriesLevel2Activity.class);
        // The invitee travels as a Serializable extra, which is why initViews reads it with
        // getSerializableExtra and casts it back.
        intent.putExtra(EXTRA_INVITEE, invitee);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategories_level2);
        // Injection must come before attachView and initViews, which use presenter, adapter and
        // layoutManager. Binding needs the layout set above, because the views are looked up in
        // it.
        getComponent().injectSubcategoriesLevel2Activity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // loadInvitee calls back into showInvitee before returning, so the views must already be
        // bound and the adapter set. An Intent not built by newIntent gives a null invitee here.
        presenter.loadInvitee((InviteesResponse.Invitee) getIntent().getSerializableExtra(EXTRA_INVITEE));
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @Override
    public void showInvitee(String name, ArrayList<SubcategoriesLevel2Adapter.Item> items) {
        tvName.setText(name);
        adapter.setItems(items);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
