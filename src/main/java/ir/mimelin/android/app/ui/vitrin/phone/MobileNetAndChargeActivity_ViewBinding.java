/*
 * Wires the activity's back arrow to backClick and removes that wiring on unbind.
 */
package ir.mimelin.android.app.ui.vitrin.phone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the back click of MobileNetAndChargeActivity. unbind may run only once.
 */
public class MobileNetAndChargeActivity_ViewBinding implements Unbinder {
  private MobileNetAndChargeActivity target;

  private View backView;

  public MobileNetAndChargeActivity_ViewBinding(final MobileNetAndChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back view; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap leads
    // to one back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching the already cleared
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
