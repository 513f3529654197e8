/*
 * Butter Knife binding that puts the sp_provider Spinner into WiMAXChargeFragment.spProvider and
 * clears the field on unbind.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.wimax;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the provider spinner of WiMAXChargeFragment. unbind may run only once; a second call
 * throws.
 */
public class WiMAXChargeFragment_ViewBinding implements Unbinder {
  private WiMAXChargeFragment target;

  public WiMAXChargeFragment_ViewBinding(WiMAXChargeFragment target, View source) {
    this.target = target;

    // This throws when sp_provider is absent or is not a Spinner.
    target.spProvider = Utils.findRequiredViewAsType(source, R.id.sp_provider, "field 'spProvider'", Spinner.class);
  }

  @Override
  public void unbind() {
    WiMAXChargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind hit the check above.
    this.target = null;

    target.spProvider = null;
  }
}
