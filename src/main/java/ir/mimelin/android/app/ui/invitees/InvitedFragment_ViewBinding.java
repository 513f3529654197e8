/*
 * Looks up InvitedFragment's list, refresh layout and empty-state views in the given hierarchy and
 * assigns them to its fields, failing at once if one is missing or has another type. unbind nulls
 * them and clears the stored target, so it works only once.
 */
package ir.mimelin.android.app.ui.invitees;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views of InvitedFragment. unbind may run only once; a second call throws.
 */
public class InvitedFragment_ViewBinding implements Unbinder {
  private InvitedFragment target;

  public InvitedFragment_ViewBinding(InvitedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, InvitedFragment.hideLoading skips the refresh layout because of its null check.
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.llEmptyState = null;
  }
}
