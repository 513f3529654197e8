/*
 * Connects SettingActivity to its inflated layout. The constructor looks up the switch and the
 * reagent label into the activity's fields and hooks six rows to their click methods, keeping each
 * clicked view so unbind can later remove its listener. Every lookup is required, so a layout
 * missing any of these ids fails during construction with an exception naming the field or method.
 * Clicks go through DebouncingOnClickListener, which suppresses rapid repeat clicks.
 */
package ir.mimelin.android.app.ui.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and row clicks of SettingActivity. unbind may run only once; a second call
 * throws.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the binding as already released.
   */
  private SettingActivity target;

  private View backView;

  private View quickAccessView;

  private View savedNumbersView;

  private View profileView;

  private View reagentView;

  private View internalBrowserView;

  /**
   * target is final so that the anonymous listeners can call its click methods.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view before it is stored in its own field.
    View view;
    target.swInternalBrowser = Utils.findRequiredViewAsType(source, R.id.sw_internal_browser, "field 'swInternalBrowser'", Switch.class);
    target.tvReagent = Utils.findRequiredViewAsType(source, R.id.tv_reagent, "field 'tvReagent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quick_access, "method 'quickAccessClick'");
    quickAccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickAccessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saved_numbers, "method 'savedNumbersClick'");
    savedNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savedNumbersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profile, "method 'profileClick'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reagent, "method 'reagentClick'");
    reagentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reagentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_internal_browser, "method 'internalBrowserClick'");
    internalBrowserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.internalBrowserClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind stops here, before it would call setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners breaks the references between the activity and
    // its views.
    target.swInternalBrowser = null;
    target.tvReagent = null;

    backView.setOnClickListener(null);
    backView = null;
    quickAccessView.setOnClickListener(null);
    quickAccessView = null;
    savedNumbersView.setOnClickListener(null);
    savedNumbersView = null;
    profileView.setOnClickListener(null);
    profileView = null;
    reagentView.setOnClickListener(null);
    reagentView = null;
    internalBrowserView.setOnClickListener(null);
    internalBrowserView = null;
  }
}
