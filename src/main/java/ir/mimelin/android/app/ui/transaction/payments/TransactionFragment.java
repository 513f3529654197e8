/*
 * Shows a paged, pull-to-refresh list of transaction records and opens a bottom-sheet detail for a
 * tapped record. Dagger fills the presenter, adapter and layout manager before the views are
 * bound. setupView then wires the list and asks the presenter for page 0, and the presenter calls
 * back into showLoading, hideLoading and showTransactions, which append to both the local
 * transactions list and the adapter. Paging state (page, endReached, loading) lives here:
 * loadMore, reached through the adapter listener, advances the page only when neither flag blocks
 * it, and a refresh resets all three. A tap goes to the presenter and back to showDetail, which
 * picks one of five sheet builders.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;

import java.util.ArrayList;

public class TransactionFragment extends BaseFragment implements TransactionView {
    /**
     * Presenter, adapter and layout manager are set by injection in onViewCreated, so setupView
     * and every callback depend on that having run first.
     */
    TransactionPresenter<TransactionView> presenter;
    TransactionAdapter adapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;
    /**
     * Every record received since the last refresh. Its size decides whether loading is shown as
     * the pull-to-refresh spinner (empty) or only as the loading flag (non-empty).
     */
    private ArrayList<TransactionListResponse.TransactionRecord> transactions = new ArrayList<>();
    /**
     * Zero-based index of the last requested page, raised only by loadMore and reset to 0 by a
     * refresh.
     */
    private int page = 0;
    /**
     * Set when a page arrives whose size is zero or not a multiple of 10. It blocks further
     * loadMore calls until a refresh clears it.
     */
    private boolean endReached = false;
    /**
     * Set only while a request runs and the list already has rows. The presenter reads it through
     * isLoading to drop overlapping requests.
     */
    private boolean loading = false;
    private int type = 1; // 1: net and charge; 2: Payment; 3: All
    /**
     * The sheet currently open, replaced on each showDetail. Copy and quick-access clicks dismiss
     * it and null the field.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Stores the type in the arguments bundle under the key "type" so it survives fragment
     * recreation, and onCreate reads it back.
     */
    public static TransactionFragment newInstance(int type) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the field default of 1 stays in effect.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection, binding and setup all sit inside this check, so with no component the
        // fragment keeps a null presenter and unbound views. The order matters: the presenter must
        // be injected before attachView, and the views bound before setupView touches them.
        ActivityFragmentInjector component = getComponent();
        if (component != null) {
            component.injectTransactionFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transactions;
    }

    @Override
    protected void setupView(View view) {


        swipeRefreshLayout.setColorSchemeResources(R.color.colorRed,
                R.color.colorIndigo,
                R.color.colorGreen);
        // A refresh starts over. Loading is cleared so the presenter's isLoading check does not
        // drop the request. The list is emptied so showLoading uses the spinner and
        // showTransactions treats the result as a first page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setEndReached(false);
                setLoading(false);
                setPage(0);
                transactions.clear();
                adapter.clear();
                presenter.loadTransactions(page);
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A tap is passed to the presenter, which calls showDetail with the same adapter position;
        // long presses do nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), mRecyclerView,
                new OnItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        presenter.onItemClick(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

        presenter.onDestroy();
        // Registers this fragment as the adapter's listener, so the adapter can reach loadMore.
        adapter.setListener(this);
        // Requests the first page, the same request the refresh listener sends after its reset.
        presenter.loadTransactions(0);

    }

    /**
     * Reads the record at the tapped adapter position and opens the first sheet whose type check
     * matches, testing bill, add-credit, withdrawal, mobile internet package and top-up in that
     * order. A record matching none of them opens nothing.
     */
    @Override
    public void showDetail(int position) {
        TransactionListResponse.TransactionRecord tempTransaction = adapter.getItem(position);
        if (tempTransaction.isBill()) {
            showPaymentDetail(tempTransaction);
        } else if (tempTransaction.isAddCredit()) {
            showAddCreditDetail(tempTransaction);
        } else if (tempTransaction.isWithdrawal()) {
            showWithdrawalDetail(tempTransaction);
        } else if (tempTransaction.isMobileInternetPackage()) {
            showNetDetail(tempTransaction);
        } else if (tempTransaction.isTopUp()) {
            showChargeDetail(tempTransaction);
        }
    }

    /**
     * Builds a fresh sheet for a bill record with title, bill id, payment id, amount, and status
     * text in the record's status colour.
     */
    private void showPaymentDetail(TransactionListResponse.TransactionRecord tempTransaction) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_transaction_bill_detail, null);
        final Button button = view.findViewById(R.id.btn_copy);
        final TextView tv_trans_title = view.findViewById(R.id.tv_trans_title);
        final TextView tv_price = view.findViewById(R.id.tv_price);
        final TextView tv_track_id = view.findViewById(R.id.tv_track_id);
        final TextView tv_pay_time = view.findViewById(R.id.tv_pay_time);
        final TextView tv_bill_id = view.findViewById(R.id.tv_bill_id);
        final TextView tv_pay_id = view.findViewById(R.id.tv_pay_id);
        final TextView tv_pay_status = view.findViewById(R.id.tv_pay_status);
        final LinearLayout ll_track_id = view.findViewById(R.id.ll_track_id);
        final LinearLayout ll_time = view.findViewById(R.id.ll_time);
        tv_trans_title.setText(tempTransaction.getPersianDescription());
        tv_bill_id.setText(tempTransaction.getInfo().getBill().getBillId());
        tv_pay_id.setText(tempTransaction.getInfo().getBill().getPaymentId());
        tv_price.setText(tempTransaction.getCreditValueText());
        tv_pay_status.setText(tempTransaction.getPaymentStatus());
        tv_pay_status.setTextColor(tempTransaction.getPaymentStatusColor());
        // The track id, payment time and copy button are filled only when the bank tracking id is
        // non-null and non-empty. Otherwise all three are hidden, so a record with an empty
        // tracking id shows neither time nor copy button.
        if (tempTransaction.getPaymentDetails().getBankTrackingId() != null &&
                !tempTransaction.getPaymentDetails().getBankTrackingId().equals("")) {
            tv_track_id.setText(tempTransaction.getPaymentDetails().getBankTrackingId());
            tv_pay_time.setText(tempTransaction.getFormattedDate());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is closed and the field cleared first. The copy result then picks
                    // either the copied or the can_not_copy warning.
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                        bottomSheetDialog = null;
                    }
                    if (copyToClipboard(tempTransaction.getPaymentDetails().getBankTrackingId()))
                        showWarningMessage(getString(R.string.copied));
                    else
                        showWarningMessage(getString(R.string.can_not_copy));
                }
            });
        } else {
            button.setVisibility(View.GONE);
            ll_track_id.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        }
        bottomSheetDialog.setContentView(view);
        // The content view has a parent only after setContentView. Expanding that parent's
        // behavior opens the sheet at full height rather than its peek height.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    /**
     * Same track-id rules as the bill sheet, without the bill ids, plus a button that saves the
     * record's amount as a quick-access item.
     */
    private void showAddCreditDetail(TransactionListResponse.TransactionRecord tempTransaction) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_transaction_add_credit_detail, null);

        final Button button = view.findViewById(R.id.btn_copy);
        final Button btnAddToAccess = view.findViewById(R.id.btn_add_to_access);
        final TextView tv_trans_title = view.findViewById(R.id.tv_trans_title);
        final TextView tv_price = view.findViewById(R.id.tv_price);
        final TextView tv_track_id = view.findViewById(R.id.tv_track_id);
        final TextView tv_pay_time = view.findViewById(R.id.tv_pay_time);
        final TextView tv_pay_status = view.findViewById(R.id.tv_pay_status);
        final LinearLayout ll_track_id = view.findViewById(R.id.ll_track_id);
        final LinearLayout ll_time = view.findViewById(R.id.ll_time);
        tv_trans_title.setText(tempTransaction.getPersianDescription());
        tv_price.setText(tempTransaction.getCreditValueText());
        tv_pay_status.setText(tempTransaction.getPaymentStatus());
        tv_pay_status.setTextColor(tempTransaction.getPaymentStatusColor());
        if (tempTransaction.getPaymentDetails().getBankTrackingId() != null &&
                !tempTransaction.getPaymentDetails().getBankTrackingId().equals("")) {
            tv_track_id.setText(tempTransaction.getPaymentDetails().getBankTrackingId());
            tv_pay_time.setText(tempTransaction.getFormattedDate());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                        bottomSheetDialog = null;
                    }
                    if (copyToClipboard(tempTransaction.getPaymentDetails().getBankTrackingId()))
                        showWarningMessage(getString(R.string.copied));
                    else
                        showWarningMessage(getString(R.string.can_not_copy));
                }
            });
        } else {
            button.setVisibility(View.GONE);
            ll_track_id.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        }
        btnAddToAccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // Builds a QuickAccess with constructor argument 4 and the record's credit amount
                // as its price. The presenter then reports the outcome to the user.
                QuickAccess quickAccess = new QuickAccess(4);
                quickAccess.setPrice(new QuickAccess.PriceInfo(tempTransaction.getCreditAmount()));
                presenter.addToQuickAccess(quickAccess);
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    /**
     * Withdrawal sheet: it has no tracking-id check and no copy button, so title, status, the
     * withdrawal info value, amount and date are always filled.
     */
    private void showWithdrawalDetail(TransactionListResponse.TransactionRecord tempTransaction) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_transaction_withdrawal_detail, null);

        final TextView tv_trans_title = view.findViewById(R.id.tv_trans_title);
        final TextView tv_sheba = view.findViewById(R.id.tv_sheba);
        final TextView tv_price = view.findViewById(R.id.tv_price);
        final TextView tv_pay_time = view.findViewById(R.id.tv_pay_time);
        final TextView tv_pay_status = view.findViewById(R.id.tv_pay_status);
        tv_pay_status.setText(tempTransaction.getPaymentStatus());
        tv_pay_status.setTextColor(tempTransaction.getPaymentStatusColor());
        tv_trans_title.setText(tempTransaction.getPersianDescription());
        tv_sheba.setText(tempTransaction.getInfo().getWithdrawal().getValue());
        tv_price.setText(tempTransaction.getCreditValueText());
        tv_pay_time.setText(tempTransaction.getFormattedDate());
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    /**
     * Mobile internet package sheet: adds the package name and phone from the record's info, with
     * the same tracking-id rule as the bill sheet.
     */
    private void showNetDetail(TransactionListResponse.TransactionRecord tempTransaction) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_transaction_net_detail, null);

        final Button button = view.findViewById(R.id.btn_copy);
        final TextView tv_trans_title = view.findViewById(R.id.tv_trans_title);
        final TextView tv_price = view.findViewById(R.id.tv_price);
        final TextView tv_track_id = view.findViewById(R.id.tv_track_id);
        final TextView tv_pay_time = view.findViewById(R.id.tv_pay_time);
        final TextView tv_pay_status = view.findViewById(R.id.tv_pay_status);
        final TextView tv_pack = view.findViewById(R.id.tv_package);
        final TextView tv_phone = view.findViewById(R.id.tv_phone);
        final LinearLayout ll_track_id = view.findViewById(R.id.ll_track_id);
        final LinearLayout ll_time = view.findViewById(R.id.ll_time);
        tv_trans_title.setText(tempTransaction.getPersianDescription());
        tv_pack.setText(tempTransaction.getInfo().getMobileInternetPackage().getName());
        tv_phone.setText(tempTransaction.getInfo().getMobileInternetPackage().getPhone());
        tv_price.setText(tempTransaction.getCreditValueText());
        tv_pay_status.setText(tempTransaction.getPaymentStatus());
        tv_pay_status.setTextColor(tempTransaction.getPaymentStatusColor());
        if (tempTransaction.getPaymentDetails().getBankTrackingId() != null &&
                !tempTransaction.getPaymentDetails().getBankTrackingId().equals("")) {
            tv_track_id.setText(tempTransaction.getPaymentDetails().getBankTrackingId());
            tv_pay_time.setText(tempTransaction.getFormattedDate());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                        bottomSheetDialog = null;
                    }
                    if (copyToClipboard(tempTransaction.getPaymentDetails().getBankTrackingId()))
                        showWarningMessage(getString(R.string.copied));
                    else
                        showWarningMessage(getString(R.string.can_not_copy));
                }
            });
        } else {
            button.setVisibility(View.GONE);
            ll_track_id.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        }
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    /**
     * Top-up detail sheet. The phone row is hidden unless the top-up is direct (a charge code has no
     * phone), and the track id rules match the bill sheet.
     */
    private void showChargeDetail(TransactionListResponse.TransactionRecord tempTransaction) {
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_transaction_charge_detail, null);

        final Button button = view.findViewById(R.id.btn_copy);
        final TextView tv_trans_title = view.findViewById(R.id.tv_trans_title);
        final TextView tv_price = view.findViewById(R.id.tv_price);
        final TextView tv_track_id = view.findViewById(R.id.tv_track_id);
        final TextView tv_pay_time = view.findViewById(R.id.tv_pay_time);
        final TextView tv_pay_status = view.findViewById(R.id.tv_pay_status);
        final TextView tv_phone = view.findViewById(R.id.tv_phone);
        final LinearLayout ll_track_id = view.findViewById(R.id.ll_track_id);
        final LinearLayout ll_phone = view.findViewById(R.id.ll_phone);
        final LinearLayout ll_time = view.findViewById(R.id.ll_time);
        tv_trans_title.setText(tempTransaction.getPersianDescription());
        tv_price.setText(tempTransaction.getCreditValueText());
        tv_pay_status.setText(tempTransaction.getPaymentStatus());
        tv_pay_status.setTextColor(tempTransaction.getPaymentStatusColor());
        if (tempTransaction.getInfo().getTopUp().isDirect())
            tv_phone.setText(tempTransaction.getInfo().getTopUp().getSimcardNumber());
        else
            ll_phone.setVisibility(View.GONE);
        if (tempTransaction.getPaymentDetails().getBankTrackingId() != null &&
                !tempTransaction.getPaymentDetails().getBankTrackingId().equals("")) {
            tv_track_id.setText(tempTransaction.getPaymentDetails().getBankTrackingId());
            tv_pay_time.setText(tempTransaction.getFormattedDate());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                        bottomSheetDialog = null;
                    }
                    if (copyToClipboard(tempTransaction.getPaymentDetails().getBankTrackingId()))
                        showWarningMessage(getString(R.string.copied));
                    else
                        showWarningMessage(getString(R.string.can_not_copy));
                }
            });
        } else {
            button.setVisibility(View.GONE);
            ll_track_id.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
        }
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();

    }

    /**
     * Treats any page whose size is not a positive multiple of 10 as the last. For example, 10
     * rows keep paging open, while 7 or 0 rows set endReached. Rows are appended to both the
     * transactions list and the adapter. When nothing has arrived since the last refresh, the
     * empty state is shown instead.
     */
    @Override
    public void showTransactions(ArrayList<TransactionListResponse.TransactionRecord> result) {
        if (result.size() == 0 || result.size() % 10 != 0) {
            endReached = true;
        }
        transactions.addAll(result);
        if (transactions.size() > 0) {
            hideEmptyState();
            adapter.addItems(result);
            // animate recycler view
            if (page == 0)
                runLayoutAnimation(mRecyclerView);

            // The fall-down animation above plays only for page 0. The load-more row is added only
            // while more pages may exist, and it lets the adapter ask for the next page through
            // loadMore.
            if (!endReached)
                adapter.showLoadMore();

        } else
            showEmptyState();
    }

    /**
     * Loads the fall-down layout animation, then forces a full rebind with notifyDataSetChanged so
     * scheduleLayoutAnimation has children to animate on the next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }


    public void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
    }

    /**
     * With an empty list, the swipe spinner stands for loading and is posted to the view's message
     * queue rather than set at once. With rows already shown, only the loading flag is set.
     */
    @Override
    public void showLoading() {
        if (transactions.size() == 0) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        } else
            loading = true;
    }

    /**
     * Chooses spinner or flag by the list size at call time, like showLoading. The presenter calls
     * this before showTransactions, so on a first page it is the spinner that stops, not the flag.
     */
    @Override
    public void hideLoading() {
        if (transactions.size() == 0) {
            swipeRefreshLayout.setRefreshing(false);
        } else
            loading = false;
    }

    /**
     * Detaches the presenter before the views go away, so its callbacks, which check
     * isViewAttached, stop reaching them.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The presenter turns this value into request filters.
     */
    @Override
    public int getType() {
        return type;
    }

    /**
     * Advances the page before the request, so the presenter gets the new index; for example,
     * after pages 0 and 1 it asks for 2. Skipped while a request is marked in flight or the last
     * page has arrived.
     */
    @Override
    public void loadMore() {
        if (!endReached && !loading) {
            setPage(page + 1);
            presenter.loadTransactions(page);
        }
    }
}
