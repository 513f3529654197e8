/*
 * Wires AddShebaActivity's form views and its submit and close handlers to an inflated layout. The
 * constructor looks each view up and fails at once if one is missing or has another type. It then
 * sets debounced listeners that call submitClick and closeClick. The two clickable views are kept
 * so that unbind can remove their listeners after it clears the activity's fields.
 */
package ir.mimelin.android.app.ui.financial.sheba.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the form fields and the submit and close clicks of AddShebaActivity. unbind may run only
 * once; a second call throws.
 */
public class AddShebaActivity_ViewBinding implements Unbinder {
  private AddShebaActivity target;

  /**
   * Kept only so unbind can clear its listener after target.btnSubmit has been nulled.
   */
  private View submitView;

  private View closeView;

  public AddShebaActivity_ViewBinding(final AddShebaActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSheba = Utils.findRequiredViewAsType(source, R.id.et_sheba, "field 'etSheba'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etLastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'etLastname'", EditText.class);
    target.spBank = Utils.findRequiredViewAsType(source, R.id.sp_bank, "field 'spBank'", Spinner.class);
    // The same view serves both a field and a click method, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // The debounced listener keeps a quick double tap from sending the IBAN twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // iv_close has no field on the activity, only a click method.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    closeView = view;
    // Debounced like submit, so a double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddShebaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSheba = null;
    target.etName = null;
    target.etLastname = null;
    target.spBank = null;
    target.btnSubmit = null;

    // Removing the listeners releases the anonymous classes, which hold the activity, from views
    // that may outlive it.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
