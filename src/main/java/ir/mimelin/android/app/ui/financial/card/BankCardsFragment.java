/*
 * Screen listing the user's saved bank cards: the fragment renders, and the injected
 * BankCardsPresenter decides what happens. After setup it asks the presenter to load cards, and
 * the answer arrives through showCards, which toggles the empty-state layout and refills the
 * adapter. A tapped row goes to the presenter, which calls back showCardOptions. From there the
 * user can share the card, or confirm a deletion that goes to the presenter and returns through
 * onCardDeleted. The floating button starts AddCardActivity, and a successful result inserts the
 * new card at the top.
 */
package ir.mimelin.android.app.ui.financial.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.financial.card.add.AddCardActivity;

import java.util.ArrayList;

public class BankCardsFragment extends BaseFragment implements BankCardsView {
    /**
     * Request codes that onActivityResult uses to tell an add-card result apart from an edit
     * result.
     */
    private static int addCardRequestCode = 101;
    private static int editRequestCode = 103;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;


    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;

    /**
     * presenter, adapter and layoutManager are not assigned in this class. The
     * injectBankCardsFragment call in onViewCreated must supply them before setupView uses them.
     */
    BankCardsPresenter<BankCardsView> presenter;

    BankCardsAdapter adapter;


    LinearLayoutManager layoutManager;

    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;


    public static BankCardsFragment newInstance() {
        BankCardsFragment fragment = new BankCardsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.fab)
    void fabClick() {
        startActivityForResult(AddCardActivity.createIntent(getBaseActivity()), addCardRequestCode);
    }

    /**
     * Order matters here. Injection supplies presenter and adapter, ButterKnife fills the view
     * fields, and attachView runs before setupView because setupView starts loadCards. With no
     * injector, none of this runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector injector = getComponent();
        if (injector != null) {
            injector.injectBankCardsFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new card comes back as a serialized BankInfo under the "object" extra. If it is the
        // first card, the empty state is hidden here, since showCards is not called again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == addCardRequestCode) {
                BankInfo info = (BankInfo) data.getSerializableExtra("object");
                if (adapter.getItemCount() == 0)
                    hideEmptyState();
                adapter.addCard(info);
            } else if (requestCode == editRequestCode) {

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_list;
    }

    @Override
    protected void setupView(View view) {
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView, new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onItemClick(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Runs last so the adapter and layout manager are in place when the presenter's delayed
        // answer reaches showCards.
        presenter.loadCards();


    }

    /**
     * The copy action is hidden. Both remaining actions dismiss and drop the sheet first, then act
     * on the position captured when the sheet opened.
     */
    @Override
    public void showCardOptions(final int position) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_action_copy_share_delete, null);
        sheetView.findViewById(R.id.ll_copy).setVisibility(View.GONE);
        sheetView.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                showDeleteDialog(position, adapter.getCard(position));
            }
        });
        sheetView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                shareText(adapter.getCard(position).toShareText());
            }
        });
        bottomSheetDialog.setContentView(sheetView);
        // The sheet view's parent exists only after setContentView, so this must follow it.
        // STATE_EXPANDED opens the sheet fully.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();


    }

    @Override
    public void showCards(ArrayList<BankInfo> cards) {
        // An empty result only shows the empty state and leaves the adapter untouched. A non-empty
        // result clears the adapter first, so reloading does not duplicate rows.
        if (cards.size() == 0)
            showEmptyState();
        else {
            hideEmptyState();
            adapter.clearCards();
            adapter.addCards(cards);
        }

    }

    public void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter after the card is removed from storage. Removing the last card
     * brings back the empty state.
     */
    @Override
    public void onCardDeleted(int position) {
        adapter.removeCard(position);
        if (adapter.getItemCount() == 0) {
           showEmptyState();
        }
    }

    /**
     * Reuses the bottomsheet_delete_sheba layout and puts the card number in its tv_sheba field.
     * The confirm button dismisses the sheet before passing the position and card to the
     * presenter.
     */
    public void showDeleteDialog(final int position, final BankInfo card) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_delete_sheba, null);
        ((TextView) sheetView.findViewById(R.id.tv_title)).setText(getString(R.string.delete_bank_card, card.getBankNameFa()));
        Button btnDelete = sheetView.findViewById(R.id.btn_delete);
        ((TextView) sheetView.findViewById(R.id.tv_sheba)).setText(card.getCardNumber());
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.onDeleteConfirmed(position, card);
            }
        });
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where injection never ran and the presenter was never
        // set.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

}
