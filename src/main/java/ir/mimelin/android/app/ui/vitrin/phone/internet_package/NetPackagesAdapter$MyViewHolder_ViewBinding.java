/*
 * Connects a package row's holder to its views: the constructor fills the holder's layout, name
 * text, amount text and radio button from the inflated row, and unbind() nulls them and drops the
 * holder, failing on a second call. Each holder field must exist in the row layout under the id
 * named here.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class NetPackagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NetPackagesAdapter.MyViewHolder target;

  public NetPackagesAdapter$MyViewHolder_ViewBinding(NetPackagesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // The field packag is filled from R.id.package_name and amount from R.id.amount_value, so the
    // ids differ from the field names.
    target.packag = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packag'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amount'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    NetPackagesAdapter.MyViewHolder target = this.target;
    // Same one-shot guard as in the period binding: target is null only after an earlier unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.packag = null;
    target.amount = null;
    target.radioButton = null;
  }
}
