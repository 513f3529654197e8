/*
 * Connects AddUserIdActivity to its layout. The constructor looks up the id field and the add
 * button, stores them on the activity, and wires the add, close and explain views to the matching
 * click methods. The three clicked views are kept in fields so that unbind can remove their
 * listeners. unbind then drops the activity reference and leaves the activity's view fields null.
 */
package ir.mimelin.android.app.ui.user.add_userid;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of AddUserIdActivity. unbind may run only once; a second call
 * throws.
 */
public class AddUserIdActivity_ViewBinding implements Unbinder {
  private AddUserIdActivity target;

  private View addView;

  private View closeView;

  private View explainView;

  public AddUserIdActivity_ViewBinding(final AddUserIdActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from source. A layout without et_id,
    // btn_add, iv_close or tv_explain therefore fails here rather than on first use.
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addView = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap calls addClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'explainClick'");
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explainClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddUserIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call stops at the check
    // above.
    this.target = null;

    target.etId = null;
    target.btnAdd = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    addView.setOnClickListener(null);
    addView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
