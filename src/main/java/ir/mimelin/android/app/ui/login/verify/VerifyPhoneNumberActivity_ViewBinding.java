/*
 * Looks up the verify screen's views inside a source view. It stores the phone label, code field
 * and verify button in the activity's fields. It wires the verify button, the resend text and the
 * back image to the activity's click methods. Each clickable view is also kept here so unbind can
 * remove its listener. After unbind, the activity's view fields are null again.
 */
package ir.mimelin.android.app.ui.login.verify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of VerifyPhoneNumberActivity. unbind may run only once; a
 * second call throws.
 */
public class VerifyPhoneNumberActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNumberActivity target;

  private View verifyView;

  private View resendView;

  private View backView;

  public VerifyPhoneNumberActivity_ViewBinding(final VerifyPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or, for typed lookups, if the view has another
    // type. The quoted text names the member in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the btnVerify field and the verifyClick listener, so the two always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'verifyClick'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
    verifyView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not send two verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend, "method 'resendClick'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendClick();
      }
    });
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
    VerifyPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything is what makes a second unbind fail the check above.
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.btnVerify = null;

    verifyView.setOnClickListener(null);
    verifyView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
