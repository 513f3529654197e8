/*
 * ButterKnife binding for SplashActivity. The constructor looks up views in source, assigns the
 * annotated fields, and wires the three buttons to the activity's click methods through debouncing
 * listeners. It keeps the target and the clicked views so that unbind can null the fields and
 * detach the listeners. unbind may run only once.
 */
package ir.mimelin.android.app.ui.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewLoginLater;

  private View viewLogin;

  private View viewSignup;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an exception naming the field or method when the id is missing
    // or the view has the wrong type, so a layout change shows up at bind time.
    target.transitionContainer = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'transitionContainer'", ViewGroup.class);
    target.tv7030 = Utils.findRequiredViewAsType(source, R.id.tv_7030_text, "field 'tv7030'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_later, "method 'loginLaterClick'");
    viewLoginLater = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginLaterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'loginClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signup, "method 'signupClick'");
    viewSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupClick(p0);
      }
    });
    // ll_logo is looked up again here, so it is both transitionContainer and the first element of
    // this list.
    target.viewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.ll_logo, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.ll_buttons, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.ll_skip, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.ll_text, "field 'viewList'"));
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transitionContainer = null;
    target.tv7030 = null;
    target.viewList = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes after unbind.
    viewLoginLater.setOnClickListener(null);
    viewLoginLater = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewSignup.setOnClickListener(null);
    viewSignup = null;
  }
}
