/*
 * Connects UserProfileActivity to its layout. The constructor finds the name label, the list and
 * the empty-state views and stores them in the activity. It then attaches debounced listeners that
 * forward the back, edit-name, add-id and deleted-ids taps to the activity's handlers. Each
 * clickable view gets its own field because unbind must reach it again to drop its listener.
 */
package ir.mimelin.android.app.ui.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of UserProfileActivity. unbind may run only once; a second
 * call throws.
 */
public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * Held only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View backView;

  private View editNameView;

  private View addIdView;

  private View deletedIdsView;

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; only the per-view fields outlive the constructor.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
    // findRequiredView throws if the id is missing, naming the method the view was meant for. A
    // layout without the back icon therefore fails when the binding is created, not when the icon
    // is tapped.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_name, "method 'editNameClick'");
    editNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_id, "method 'addIdClick'");
    addIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deleted_ids, "method 'deletedIdsClick'");
    deletedIdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletedIdsClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mRecyclerView = null;
    target.llEmptyState = null;

    // Each anonymous listener refers to the activity, so clearing it here releases the activity
    // from these views.
    backView.setOnClickListener(null);
    backView = null;
    editNameView.setOnClickListener(null);
    editNameView = null;
    addIdView.setOnClickListener(null);
    addIdView = null;
    deletedIdsView.setOnClickListener(null);
    deletedIdsView = null;
  }
}
