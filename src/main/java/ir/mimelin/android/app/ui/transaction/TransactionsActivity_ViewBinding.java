/*
 * The constructor writes the found views straight into the activity's fields and keeps its own
 * reference to the close icon. It keeps that reference because unbind must reach the icon again to
 * drop its listener after the activity's fields are nulled.
 */
package ir.mimelin.android.app.ui.transaction;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the pager, the tab strip and the close click of TransactionsActivity. unbind may run only
 * once; a second call throws.
 */
public class TransactionsActivity_ViewBinding implements Unbinder {
  private TransactionsActivity target;

  private View closeView;

  public TransactionsActivity_ViewBinding(final TransactionsActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    closeView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first tap's dispatch
    // has finished, so a quick double tap calls closeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    // The anonymous listener refers to the activity, so removing it here stops the close view from
    // keeping the activity reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
