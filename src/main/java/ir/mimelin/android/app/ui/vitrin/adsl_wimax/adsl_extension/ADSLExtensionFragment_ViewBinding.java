package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_extension;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the provider, the landline number and the buy button. unbind may run only once; a second
 * call throws.
 */
public class ADSLExtensionFragment_ViewBinding implements Unbinder {
  private ADSLExtensionFragment target;

  private View buyView;

  public ADSLExtensionFragment_ViewBinding(final ADSLExtensionFragment target, View source) {
    this.target = target;

    View view;
    target.spProvider = Utils.findRequiredViewAsType(source, R.id.sp_provider, "field 'spProvider'", Spinner.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'buyClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ADSLExtensionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spProvider = null;
    target.etPhone = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
