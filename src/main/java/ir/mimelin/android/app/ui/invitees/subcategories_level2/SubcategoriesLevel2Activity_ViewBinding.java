/*
 * Wires SubcategoriesLevel2Activity to its layout. The constructor finds the name text and the
 * list, failing if either is missing or has the wrong type, and routes taps on the back image to
 * backClick. unbind clears all of it.
 */
package ir.mimelin.android.app.ui.invitees.subcategories_level2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of SubcategoriesLevel2Activity. unbind may run only once; a
 * second call throws.
 */
public class SubcategoriesLevel2Activity_ViewBinding implements Unbinder {
  private SubcategoriesLevel2Activity target;

  private View backView;

  public SubcategoriesLevel2Activity_ViewBinding(final SubcategoriesLevel2Activity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    // The back view is kept only here, not on the activity, so unbind can remove its listener.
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
    SubcategoriesLevel2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mRecyclerView = null;

    // The listener holds the activity, so clearing it stops the view from keeping that activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
