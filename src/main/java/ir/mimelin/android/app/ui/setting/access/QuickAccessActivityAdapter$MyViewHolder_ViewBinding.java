/*
 * Attaches a quick-access row holder to its row view. The constructor finds the title and subtitle
 * text views and stores them in the holder's fields, and unbind clears them. Both lookups are
 * required, so a row layout missing either id throws at bind time. unbind may run only once and
 * throws on a second call.
 */
package ir.mimelin.android.app.ui.setting.access;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class QuickAccessActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuickAccessActivityAdapter.MyViewHolder target;

  public QuickAccessActivityAdapter$MyViewHolder_ViewBinding(QuickAccessActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both row layouts (row_quick_access and row_quick_access_pin) carry these two ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickAccessActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
