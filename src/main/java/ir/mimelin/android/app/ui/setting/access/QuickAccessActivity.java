/*
 * Shows the stored quick-access shortcuts in a vertical list and lets the user pin, unpin, delete
 * or run each one from a bottom sheet. onCreate injects dependencies and binds views before it
 * attaches the presenter and calls initViews, because initViews uses the adapter, layout manager
 * and presenter and ends by loading the items. A tap on a row goes to the presenter, which calls
 * back showItemOptions. Each sheet action dismisses the sheet and hands the adapter's item at that
 * position back to the presenter. The presenter answers through updateItem, removeItem or one of
 * the open methods, and updateItem also asks the home screen widget to refresh.
 */
package ir.mimelin.android.app.ui.setting.access;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.widget.AppWidget;

import java.util.ArrayList;

public class QuickAccessActivity extends BaseActivity implements QuickAccessView {

    @BindView(R.id.ll_empty_state)
    LinearLayout llEmptyState;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * These three are not bound by ButterKnife or created in this class, and initViews uses them
     * at once, so the injector call in onCreate must have set them first.
     */
    QuickAccessMvpPresenter<QuickAccessView> presenter;
    QuickAccessActivityAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Both fields are replaced each time showItemOptions runs. The dialog is set back to null
     * after any action dismisses it.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Starts this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, QuickAccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSlideTransitions();
        setContentView(R.layout.activity_quick_access);
        // Injection runs before attachView and initViews, because both use the presenter and
        // adapter fields.
        getComponent().injectQuickAccessActivity(this);
        setUnbinder(ButterKnife.bind(this));
        // Attach comes before initViews, because initViews calls loadItems and the presenter then
        // calls getView().showItems.
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A tap on a row goes to the presenter by adapter position. A long press does nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onItemClick(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        presenter.loadItems();
    }

    @Override
    public void showItemOptions(final int position, final boolean isPinned) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheet_action_quick_access, null);
        // Only one of the pin and unpin rows shows, so a pinned item cannot be pinned again from
        // here.
        if (isPinned) {
            view.findViewById(R.id.ll_pin).setVisibility(View.GONE);
            view.findViewById(R.id.ll_unpin).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.ll_pin).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_unpin).setVisibility(View.GONE);
        }

        view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed and dropped before the presenter is called, so the
                // presenter's callbacks run with no sheet left open.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.deleteItem(adapter.getItem(position), position);
            }
        });
        view.findViewById(R.id.ll_pin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.pinItem(adapter.getItem(position), position);
            }
        });
        view.findViewById(R.id.ll_unpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.unpinItem(adapter.getItem(position), position);
            }
        });
        view.findViewById(R.id.ll_execute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                presenter.executeItem(adapter.getItem(position));
            }
        });


        // setContentView must come first, because it puts the view inside the dialog's sheet
        // container, and from() needs that parent. Expanding opens the sheet fully so every action
        // is visible without dragging.
        bottomSheetDialog.setContentView(view);
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void openIncreaseCredit(QuickAccess quickAccess) {
        Intent intent = IncreaseCreditActivity.createIntent(this);
        intent.setAction("action_quick_access");
        intent.putExtra("param_access", quickAccess);
        startActivity(intent);
    }

    @Override
    public void updateItem(QuickAccess item, int position) {
        adapter.replaceItem(item, position);
        updateWidget();
    }

    // Asks the home screen widget to refresh its shortcuts.
    private void updateWidget() {
        Intent intent = new Intent(this, AppWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Collects the ids of every placed instance of AppWidget and sends them with a standard
        // update broadcast. If no widget is placed, the array is empty.
        int[] ids = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(getApplication(), AppWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);
    }

    @Override
    public void openMobileNetCharge(QuickAccess quickAccess) {
        // Selects the tab to open in the target screen from the shortcut type.
        int position = 2;
        // With primary credit, type 1 keeps tab 2, and without it gets 0. Type 3 gets 1, and any other
        // type keeps 2. Type 1 needs a non-null getCredit().
        if (quickAccess.getType() == 1) {
            if (!quickAccess.getCredit().isPrimary()) {
                position = 0;
            }
        } else if (quickAccess.getType() == 3) {
            position = 1;
        }
        // The tab index from above goes in the "position" extra, next to the same action and
        // shortcut extras that the credit screen gets.
        Intent intent = MobileNetAndChargeActivity.createIntent(this);
        intent.putExtra("position", position);
        intent.setAction("action_quick_access");
        intent.putExtra("param_access", quickAccess);
        startActivity(intent);
    }

    @Override
    public void showItems(ArrayList<QuickAccess> items) {
        if (items.size() > 0) {
            showContent();
            adapter.clear();
            adapter.addItems(items);
        } else {
            showEmptyState();
        }
    }

    @Override
    public ArrayList<QuickAccess> getItems() {
        return adapter.getItems();
    }

    @Override
    public void removeItem(int position) {
        adapter.removeItem(position);
        if (adapter.getItemCount() == 0) {
            showEmptyState();
        } else {
            showContent();
        }
    }

    /**
     * Only the empty-state layout is toggled. The recycler's visibility is never changed here.
     */
    public void showContent() {
        llEmptyState.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
    }
}
