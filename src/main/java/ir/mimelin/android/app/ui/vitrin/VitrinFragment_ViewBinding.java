/*
 * Looks up R.id.rv in the given view tree and stores it as the fragment's mRecyclerView; the
 * lookup throws if the id is absent. unbind nulls both that field and the binding's own target
 * reference.
 */
package ir.mimelin.android.app.ui.vitrin;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the fragment's service list. unbind may run only once.
 */
public class VitrinFragment_ViewBinding implements Unbinder {
  private VitrinFragment target;

  public VitrinFragment_ViewBinding(VitrinFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VitrinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so any repeat call stops at the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
