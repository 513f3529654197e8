/*
 * ButterKnife binding that fills the fragment's list and empty-state fields from the inflated
 * view, and clears them again on unbind.
 */
package ir.mimelin.android.app.ui.messages;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the list and the empty state of MessagesFragment. unbind may run only once; a second call
 * throws.
 */
public class MessagesFragment_ViewBinding implements Unbinder {
  private MessagesFragment target;

  public MessagesFragment_ViewBinding(MessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type, rather than leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a later unbind call hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.llEmptyState = null;
  }
}
