/*
 * Connects the activity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id and stores it in the matching field. The continue
 * button and the close icon get debounced listeners that call submitClick and closeClick. unbind
 * undoes this and may run only once.
 */
package ir.mimelin.android.app.ui.credit.increase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class IncreaseCreditActivity_ViewBinding implements Unbinder {
  private IncreaseCreditActivity target;

  private View continueView;

  private View closeView;

  @UiThread
  public IncreaseCreditActivity_ViewBinding(final IncreaseCreditActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    View view;
    // One lookup serves both the btnSubmit field and the submitClick listener; continueView keeps
    // it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnSubmit' and method 'submitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_continue, "field 'btnSubmit'", Button.class);
    continueView = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // double tap sends only one payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncreaseCreditActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.mRecyclerView = null;
    target.svRoot = null;
    target.btnSubmit = null;

    // Removing the listeners stops them from calling into the activity after its fields have been
    // cleared.
    continueView.setOnClickListener(null);
    continueView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
