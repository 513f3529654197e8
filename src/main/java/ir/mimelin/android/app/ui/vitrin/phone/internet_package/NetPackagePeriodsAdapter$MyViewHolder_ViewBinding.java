/*
 * Connects a period row's holder to its views: the constructor finds the background layout, the
 * root layout and the period text in the inflated row and stores them in the holder, and unbind()
 * nulls those fields and drops the holder. Bind before use, and unbind at most once.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class NetPackagePeriodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NetPackagePeriodsAdapter.MyViewHolder target;

  public NetPackagePeriodsAdapter$MyViewHolder_ViewBinding(NetPackagePeriodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
  }

  @Override
  public void unbind() {
    NetPackagePeriodsAdapter.MyViewHolder target = this.target;
    // The first unbind() clears target, so a second call fails here instead of nulling the fields
    // of a holder it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.llRoot = null;
    target.period = null;
  }
}
