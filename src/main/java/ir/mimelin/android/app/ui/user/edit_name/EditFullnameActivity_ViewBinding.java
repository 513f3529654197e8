/*
 * Connects EditFullnameActivity to its layout. The constructor assigns the name field, the
 * continue button and the close image to the activity, and routes their clicks to continueClick
 * and closeClick. The continue and close views are kept so that unbind can detach their listeners.
 * unbind also nulls the activity's three view fields and the binding's own activity reference.
 */
package ir.mimelin.android.app.ui.user.edit_name;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

/**
 * Binds the views and click handlers of EditFullnameActivity. unbind may run only once; a second
 * call throws.
 */
public class EditFullnameActivity_ViewBinding implements Unbinder {
  private EditFullnameActivity target;

  private View continueView;

  private View closeView;

  public EditFullnameActivity_ViewBinding(final EditFullnameActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from source, so a layout without these
    // views fails at bind time.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The same view serves as both the activity's field and the click source. One lookup therefore
    // feeds both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    // A debouncing listener ignores a second click posted before the first is handled, so a double
    // tap calls continueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'closeClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditFullnameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call stops at the check above.
    this.target = null;

    target.etName = null;
    target.btnContinue = null;
    target.ivClose = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    continueView.setOnClickListener(null);
    continueView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
