/*
 * Constructed with the fragment's root view, it puts the list, the pull-to-refresh layout and the
 * empty-state container into the fragment's fields. unbind nulls those fields again, so the
 * fragment holds no references to a view tree that has been torn down.
 */
package ir.mimelin.android.app.ui.transaction.payments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the list, the pull-to-refresh layout and the empty state of TransactionFragment. unbind
 * reverses every assignment made here.
 */
public class TransactionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; once it is null, the binding counts as
   * spent.
   */
  private TransactionFragment target;

  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    // Kept so that unbind can reach the same fragment without taking a parameter.
    this.target = target;

    // Throws if the layout lacks one of these views or it has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.llEmptyState = null;
  }
}
