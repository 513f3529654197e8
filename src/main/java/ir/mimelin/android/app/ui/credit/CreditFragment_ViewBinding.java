/*
 * Fills the fragment's two text views and two buttons from the inflated view. It wires each button
 * through a debouncing click listener to increaseClick or requestCreditClick. unbind undoes this
 * by clearing the fields and listeners. A second call to unbind throws because target is already
 * null.
 */
package ir.mimelin.android.app.ui.credit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class CreditFragment_ViewBinding implements Unbinder {
  private CreditFragment target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View increaseView;
  private View requestView;

  public CreditFragment_ViewBinding(final CreditFragment target, View source) {
    this.target = target;

    // Fails with the quoted field description when the id is missing or has the wrong type.
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tv_total_credit, "field 'tvTotalCredit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_increase_credit, "field 'btnAddCredit' and method 'increaseClick'");
    target.btnAddCredit = Utils.castView(view, R.id.btn_increase_credit, "field 'btnAddCredit'", Button.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_request_credit, "field 'btnRequestCredit' and method 'requestCreditClick'");
    target.btnRequestCredit = Utils.castView(view, R.id.btn_request_credit, "field 'btnRequestCredit'", Button.class);
    requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestCreditClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditFragment target = this.target;
    // target is nulled before anything else, so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCredit = null;
    target.tvTotalCredit = null;
    target.btnAddCredit = null;
    target.btnRequestCredit = null;

    increaseView.setOnClickListener(null);
    increaseView = null;
    requestView.setOnClickListener(null);
    requestView = null;
  }
}
