/*
 * Connects the activity's annotated fields and click methods to the inflated views. The
 * constructor looks up each required view by id, casts it to the field's type, and sets click
 * listeners that call verifyClick, termsClick or backClick. The three clicked views are kept in
 * fields so that unbind can remove their listeners and null every bound field; unbind works only
 * once.
 */
package ir.mimelin.android.app.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  private View closeView;

  private View termsView;

  private View continueView;

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the given description if the id is missing from the
    // layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etReporter = Utils.findRequiredViewAsType(source, R.id.et_reporter, "field 'etReporter'", EditText.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ScrollView.class);
    // The continue button is looked up once and serves both as the btnSubmit field and as the
    // click target for verifyClick.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnSubmit' and method 'verifyClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_continue, "field 'btnSubmit'", Button.class);
    continueView = view;
    // Debouncing listeners drop a click that follows another too quickly, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "field 'tvTerms' and method 'termsClick'");
    target.tvTerms = Utils.castView(view, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsClick();
      }
    });
    // The close icon has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'backClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.etReporter = null;
    target.svRoot = null;
    target.btnSubmit = null;
    target.tvTerms = null;

    continueView.setOnClickListener(null);
    continueView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
