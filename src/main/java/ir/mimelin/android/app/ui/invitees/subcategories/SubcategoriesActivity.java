/*
 * Pages through the invitees of the referral id passed under EXTRA_ID. After injection and
 * binding, onCreate attaches to the presenter, and initViews reads the id, sets the title and
 * requests page 0. The presenter calls back showLoading, hideLoading and showInvitees. The shared
 * nextPage, loading and endReached fields let the scroll listener ask for the next page only when
 * no request is running and the last page was full.
 */
package ir.mimelin.android.app.ui.invitees.subcategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.model.user.InviteesResponse;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.invitees.subcategories_level2.SubcategoriesLevel2Activity;

/**
 * The invitees of one referral id with the id's counts on top. Scrolling near the end loads the
 * next page; a tap opens the invitee's details.
 */
public class SubcategoriesActivity extends BaseActivity implements SubcategoriesView {

    public static final String EXTRA_ID = "id";
    /**
     * The server sends at most this many invitees a page; a shorter page is the last.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_direct_count)
    TextView tvDirectCount;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;

    /**
     * Adapter, presenter and layout manager are set by SubcategoriesActivity_MembersInjector.
     */
    SubcategoriesAdapter adapter;
    SubcategoriesPresenter<SubcategoriesView> presenter;
    LinearLayoutManager layoutManager;

    /**
     * Read from the intent in initViews and sent with every page request. getStringExtra returns
     * null if the extra is missing.
     */
    private String id;
    /**
     * Moves forward only in showInvitees. If a request ends without calling it, the same page is
     * requested again.
     */
    private int nextPage = 0;
    /**
     * Set by showLoading and cleared by hideLoading; while true, no new page is requested.
     */
    private boolean loading = false;
    private boolean endReached = false;

    /**
     * Stores the id under EXTRA_ID, the key initViews reads it back from.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, SubcategoriesActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategories);
        // Must precede initViews, which uses the injected adapter, presenter and layoutManager.
        getComponent().injectSubcategoriesActivity(this);
        setUnbinder(ButterKnife.bind(this));
        // Attached first because initViews calls loadInvitees, which immediately calls showLoading
        // on the view.
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initViews() {
        id = getIntent().getStringExtra(EXTRA_ID);
        tvTitle.setText(getString(R.string.invitees_of_id, id));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setCallback(new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onItemClick(adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires once the last visible row is within two of the end. For example, with 10
                // rows position 8 triggers it, because 8 >= 10 - 2; a placeholder row counts in
                // getItemCount.
                if (!loading && !endReached
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    // Posted, since the adapter may not change inside a scroll callback.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadNextPage();
                        }
                    });
                }
            }
        });
        loadNextPage();
    }

    private void loadNextPage() {
        // Re-checked because the posted run may execute after a request has already begun.
        if (!loading && !endReached) {
            presenter.loadInvitees(id, nextPage);
        }
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    /**
     * The first page shows the loading dialog, later ones a spinner row under the list. The flag
     * is set last, since super.showLoading calls hideLoading first.
     */
    @Override
    public void showLoading() {
        if (adapter.getInviteeCount() == 0) {
            super.showLoading();
        } else {
            adapter.showLoadingItem();
        }
        loading = true;
    }

    @Override
    public void hideLoading() {
        loading = false;
        super.hideLoading();
        adapter.hideLoadingItem();
    }

    @Override
    public void showInvitees(InviteesResponse.InviteesInfo info, int page) {
        tvDirectCount.setText(getString(R.string.direct_invitees_count, info.getLevelOneInviteesCount()));
        tvAllCount.setText(getString(R.string.all_invitees_count, info.getInviteesCount()));
        // A missing list is taken as an empty page.
        int count = info.getInvitees() == null ? 0 : info.getInvitees().size();
        if (count > 0) {
            adapter.addItems(info.getInvitees());
        }
        nextPage = page + 1;
        // A page of 10 keeps paging open, while 3 ends it. A final page of exactly 10 needs one
        // more request, whose 0 rows end it.
        endReached = count < PAGE_SIZE;
        // The empty state depends on all loaded invitees, not only this page.
        llEmptyState.setVisibility(adapter.getInviteeCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openInviteeDetail(InviteesResponse.Invitee invitee) {
        startActivity(SubcategoriesLevel2Activity.newIntent(this, invitee));
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy; the presenter skips callbacks once the view is
        // detached.
        presenter.detachView();
        super.onDestroy();
    }
}
