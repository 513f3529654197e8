/*
 * Binds BankCardsFragment's views for ButterKnife. The constructor looks up the recycler view and
 * empty-state layout by id into the fragment's fields, and routes the floating button's clicks to
 * fabClick through a debouncing listener. unbind undoes this by nulling those fields and removing
 * the click listener. A second unbind throws IllegalStateException, because the fragment reference
 * is already cleared.
 */
package ir.mimelin.android.app.ui.financial.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class BankCardsFragment_ViewBinding implements Unbinder {
    private BankCardsFragment fragment;
    private View fabView;

    public BankCardsFragment_ViewBinding(final BankCardsFragment fragment, View view) {
        this.fragment = fragment;
        // The description string names the field in the error raised when the layout lacks this
        // id.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        fragment.llEmptyState = Utils.findRequiredViewAsType(view, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
        View fab = Utils.findRequiredView(view, R.id.fab, "method 'fabClick'");
        this.fabView = fab;
        fab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.fabClick();
            }
        });
    }

    @Override
    public void unbind() {
        BankCardsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mRecyclerView = null;
        fragment.llEmptyState = null;
        this.fabView.setOnClickListener(null);
        this.fabView = null;
    }
}
