/*
 * Shows the user's referral ids in a pull-to-refresh list and opens a referral's invitees when a
 * row is tapped. onViewCreated injects the presenter, adapter and layout manager, binds the views,
 * attaches itself and then calls setupView, in that order, because setupView uses all of them.
 * setupView wires refresh, the list and the row callback, and starts the first load. The presenter
 * answers through showInvitees, hideLoading and openSubcategories.
 */
package ir.mimelin.android.app.ui.invitees;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.model.user.InvitesResponse;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.invitees.subcategories.SubcategoriesActivity;

import java.util.ArrayList;

/**
 * Lists the user's referral ids with their direct and all invitee counts. A tap opens the
 * invitees of that id.
 */
public class InvitedFragment extends BaseFragment implements InviteesView {

    /**
     * Presenter, adapter and layout manager are set by InvitedFragment_MembersInjector when
     * injectInvitedFragment runs in onViewCreated.
     */
    InviteesPresenter<InviteesView> presenter;
    InviteesAdapter adapter;
    LinearLayoutManager layoutManager;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;

    public static InvitedFragment newInstance() {
        return new InvitedFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector component = getComponent();
        // With no component nothing is injected or bound and setupView never runs, so the fields
        // stay null.
        if (component != null) {
            component.injectInvitedFragment(this);
            // Binding must come before setupView, which uses the bound views.
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invited;
    }

    @Override
    protected void setupView(View view) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the same full request; the spinner stops in hideLoading.
                presenter.loadInvitees();
            }
        });
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setCallback(new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from getAdapterPosition and has already been checked against
                // NO_POSITION in the adapter, so getItem receives a current index.
                presenter.onItemClick(adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Runs once per created view; later loads come only from pull to refresh.
        presenter.loadInvitees();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // swipeRefreshLayout is null when binding did not run or has been cleared, and the
        // presenter may still call hideLoading then.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showInvitees(ArrayList<InvitesResponse.ReferralInvitee> invitees) {
        adapter.setItems(invitees);
        // The count is read after setItems, so a null or empty list gives 0 and shows the empty
        // state.
        llEmptyState.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openSubcategories(String referId) {
        startActivity(SubcategoriesActivity.newIntent(getActivity(), referId));
    }

    @Override
    public void onDestroyView() {
        // presenter is null when onViewCreated found no component.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
