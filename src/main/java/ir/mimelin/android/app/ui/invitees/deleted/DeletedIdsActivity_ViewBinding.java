/*
 * Connects DeletedIdsActivity's layout to its fields. The constructor looks up the two count
 * TextViews, the RecyclerView and the empty-state layout by id, and wires the back image to
 * backClick. unbind reverses this, clearing those fields and the click listener so neither side
 * keeps the other's views.
 */
package ir.mimelin.android.app.ui.invitees.deleted;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of DeletedIdsActivity. unbind may run only once; a second call
 * throws.
 */
public class DeletedIdsActivity_ViewBinding implements Unbinder {
  private DeletedIdsActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View backView;

  public DeletedIdsActivity_ViewBinding(final DeletedIdsActivity target, View source) {
    this.target = target;

    View view;
    target.tvDirectCount = Utils.findRequiredViewAsType(source, R.id.tv_direct_count, "field 'tvDirectCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap calls backClick once.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are, which makes the guard
    // above catch a repeat call.
    DeletedIdsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDirectCount = null;
    target.tvAllCount = null;
    target.mRecyclerView = null;
    target.llEmptyState = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
