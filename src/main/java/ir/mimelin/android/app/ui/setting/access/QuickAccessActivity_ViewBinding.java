/*
 * Wires QuickAccessActivity to its layout. The constructor fills the empty-state container and
 * list fields and attaches a debounced click listener to the back view; unbind nulls those fields
 * and removes the listener. Each lookup is required, so a layout without ll_empty_state, rv or
 * iv_back throws while binding, with a message naming the field or method.
 */
package ir.mimelin.android.app.ui.setting.access;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and the back click of QuickAccessActivity. unbind may run only once; a second
 * call throws.
 */
public class QuickAccessActivity_ViewBinding implements Unbinder {
  private QuickAccessActivity target;

  private View backView;

  public QuickAccessActivity_ViewBinding(final QuickAccessActivity target, View source) {
    this.target = target;

    View view;
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'llEmptyState'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // iv_back has only a click handler and no field.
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
    QuickAccessActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyState = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
