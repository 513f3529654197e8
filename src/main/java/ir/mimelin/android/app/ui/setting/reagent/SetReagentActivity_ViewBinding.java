package ir.mimelin.android.app.ui.setting.reagent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of SetReagentActivity. unbind may run only once; a second
 * call throws.
 */
public class SetReagentActivity_ViewBinding implements Unbinder {
  private SetReagentActivity target;

  private View continueView;

  private View closeView;

  public SetReagentActivity_ViewBinding(final SetReagentActivity target, View source) {
    this.target = target;

    View view;
    target.etReagent = Utils.findRequiredViewAsType(source, R.id.et_reagent, "field 'etReagent'", EditText.class);
    // btn_continue and iv_close are both fields and click targets, so each is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'closeClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetReagentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReagent = null;
    target.btnContinue = null;
    target.ivClose = null;

    continueView.setOnClickListener(null);
    continueView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
