/*
 * ButterKnife binding that fills the activity's three text fields and routes taps on the back icon
 * to backClick. unbind undoes both.
 */
package ir.mimelin.android.app.ui.messages.show;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and the back click of ShowMessageActivity. unbind may run only once; a second
 * call throws.
 */
public class ShowMessageActivity_ViewBinding implements Unbinder {
  private ShowMessageActivity target;

  /**
   * Kept so that unbind can remove the click listener. The listener captures target, so leaving it
   * attached would keep the activity reachable from the view.
   */
  private View backView;

  public ShowMessageActivity_ViewBinding(final ShowMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    backView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap normally
    // reaches backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShowMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageTitle = null;
    target.tvTime = null;
    target.tvBody = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
