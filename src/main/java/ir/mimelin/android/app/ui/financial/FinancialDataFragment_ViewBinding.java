/*
 * Sets and clears FinancialDataFragment's viewPager and tabLayout fields. The constructor looks
 * both views up by id in the source view, and each must exist with the expected type. unbind nulls
 * both fields and the target; a second call throws IllegalStateException.
 */
package ir.mimelin.android.app.ui.financial;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class FinancialDataFragment_ViewBinding implements Unbinder {
  private FinancialDataFragment target;

  public FinancialDataFragment_ViewBinding(FinancialDataFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FinancialDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
