/*
 * Connects LoginActivity to its login layout. The constructor looks up the phone and password
 * fields, the continue button, the forgot-password row and the close icon, and stores each on the
 * activity. It attaches tap handlers that call submitClicked, forgotClick and
 * closeActivityClicked. unbind reverses this by nulling the activity's fields and removing the
 * three listeners.
 */
package ir.mimelin.android.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of LoginActivity. unbind may run only once; a second call
 * throws.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are also held here, so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View continueView;

  private View forgotView;

  private View closeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // findRequiredView fails if the id is absent, and castView fails if the view is not a Button.
    // The description string names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'submitClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    // Repeated taps landing within the same frame call submitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot, "field 'llForgot' and method 'forgotClick'");
    target.llForgot = Utils.castView(view, R.id.ll_forgot, "field 'llForgot'", LinearLayout.class);
    forgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'closeActivityClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.btnContinue = null;
    target.llForgot = null;
    target.ivClose = null;

    continueView.setOnClickListener(null);
    continueView = null;
    forgotView.setOnClickListener(null);
    forgotView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
