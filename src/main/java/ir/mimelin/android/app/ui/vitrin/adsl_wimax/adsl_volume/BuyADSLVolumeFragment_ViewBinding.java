/*
 * Butter Knife binding that writes the rv_volumes RecyclerView into the fragment's rvVolumes field
 * and clears it again in unbind.
 */
package ir.mimelin.android.app.ui.vitrin.adsl_wimax.adsl_volume;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the volume list. unbind may run only once; a second call throws.
 */
public class BuyADSLVolumeFragment_ViewBinding implements Unbinder {
  private BuyADSLVolumeFragment target;

  public BuyADSLVolumeFragment_ViewBinding(BuyADSLVolumeFragment target, View source) {
    this.target = target;

    // This throws if rv_volumes is missing or is not a RecyclerView; the string names the field in
    // that error.
    target.rvVolumes = Utils.findRequiredViewAsType(source, R.id.rv_volumes, "field 'rvVolumes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so this.target can be cleared before the field is nulled.
    BuyADSLVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVolumes = null;
  }
}
