/*
 * Connects ChargeCodeFragment's spinner, amount list and buy button to one inflated root. The
 * constructor looks up each view by id, failing if it is missing or of another type, and wraps
 * onBuyClick in a debouncing click listener. unbind clears the same references and the listener.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the fragment's views and its buy button from one root view. unbind() may run only once.
 */
public class ChargeCodeFragment_ViewBinding implements Unbinder {
  private ChargeCodeFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View buyView;

  public ChargeCodeFragment_ViewBinding(final ChargeCodeFragment target, View source) {
    this.target = target;

    View view;
    target.spOperator = Utils.findRequiredViewAsType(source, R.id.sp_operator, "field 'spOperator'", Spinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names the target method and appears in the error if the button is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onBuyClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChargeCodeFragment target = this.target;
    // The first unbind nulls target, so a second call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spOperator = null;
    target.mRecyclerView = null;

    // Removing the listener means a click arriving after unbind cannot reach the fragment.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
