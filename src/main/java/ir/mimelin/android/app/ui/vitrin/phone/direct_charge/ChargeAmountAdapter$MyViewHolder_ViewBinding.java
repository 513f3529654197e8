/*
 * Binds the four views of a charge-amount row to the fields of ChargeAmountAdapter.MyViewHolder.
 * The constructor looks up and casts each view by id, and unbind sets those fields back to null.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class ChargeAmountAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChargeAmountAdapter.MyViewHolder target;

  public ChargeAmountAdapter$MyViewHolder_ViewBinding(ChargeAmountAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if row_charge_amount lacks that id or the view has
    // another type.
    target.amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amount'", TextView.class);
    target.toman = Utils.findRequiredViewAsType(source, R.id.tv_toman, "field 'toman'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChargeAmountAdapter.MyViewHolder target = this.target;
    // Because target is nulled below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.toman = null;
    target.llBg = null;
    target.llRoot = null;
  }
}
