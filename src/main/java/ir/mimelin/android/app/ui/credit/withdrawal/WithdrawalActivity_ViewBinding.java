/*
 * Butter Knife binding for WithdrawalActivity: the constructor looks up the spinner and three
 * buttons in the source view, stores the spinner in the activity and gives each button a debounced
 * listener that calls the matching activity method. The button views are kept so unbind can detach
 * those listeners, and a null target marks the binding as cleared.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the IBAN spinner and the three buttons of WithdrawalActivity. unbind may run only once; a
 * second call throws.
 */
public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View closeView;

  private View submitView;

  private View moreInfoView;

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if sp_cards is absent or is not a Spinner, so a layout
    // mismatch fails at bind time.
    target.spCards = Utils.findRequiredViewAsType(source, R.id.sp_cards, "field 'spCards'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    submitView = view;
    // The debounced listener keeps a quick double tap from opening two confirmation sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_info, "method 'moreInfoClick'");
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call hits the check above and throws.
    this.target = null;

    target.spCards = null;

    // Detaching each listener drops the view's reference to the listener, which captured the
    // activity.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
  }
}
