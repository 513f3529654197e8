/*
 * Butter Knife binding that finds the back button in the source view and routes its clicks to the
 * activity's backClick, then undoes both in unbind.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the back button of ADSLAndWIMAXChargeActivity. unbind may run only once; a second call
 * throws.
 */
public class ADSLAndWIMAXChargeActivity_ViewBinding implements Unbinder {
  private ADSLAndWIMAXChargeActivity target;

  private View backView;

  public ADSLAndWIMAXChargeActivity_ViewBinding(final ADSLAndWIMAXChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing from the source view; the string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    // The debouncing listener filters out repeated clicks in quick succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
