/*
 * Connects ShebaListFragment's mRecyclerView to the recycler_view view of an inflated layout when
 * constructed, and clears it on unbind. The target kept in between is what unbind checks, so
 * construction must come first and unbind may follow only once.
 */
package ir.mimelin.android.app.ui.financial.sheba;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the IBAN list of ShebaListFragment. Its rows report clicks through the adapter, so no
 * click listener is bound here.
 */
public class ShebaListFragment_ViewBinding implements Unbinder {
  private ShebaListFragment target;

  public ShebaListFragment_ViewBinding(ShebaListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this view or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShebaListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the fragment's reference to the old view hierarchy.
    target.mRecyclerView = null;
  }
}
