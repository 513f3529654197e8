/*
 * Connects AddCardActivity's annotated fields and click methods to views found in the given root
 * view. The constructor looks up each id, casts it and assigns it to the activity. It also wires
 * the add, scan and close buttons to addClick, scanClick and closeClick. unbind undoes all of this
 * once; the button views are kept in fields only so their listeners can be removed there.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;
import ir.mimelin.android.app.widget.MaskedEditText;

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View addView;

  private View closeView;

  private View scanView;

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or has the wrong type, so the layout must contain every view listed here.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'constraintLayout'", ConstraintLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", MaskedEditText.class);
    target.etExpire = Utils.findRequiredViewAsType(source, R.id.et_expire, "field 'etExpire'", MaskedEditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCVV2 = Utils.findRequiredViewAsType(source, R.id.et_cvv, "field 'etCVV2'", EditText.class);
    target.tvNumberHeader = Utils.findRequiredViewAsType(source, R.id.tv_number_header, "field 'tvNumberHeader'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addClick'");
    addView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on add does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the click listeners drops the references between the views and the
    // activity.
    target.constraintLayout = null;
    target.etNumber = null;
    target.etExpire = null;
    target.tvBankName = null;
    target.etName = null;
    target.etCVV2 = null;
    target.tvNumberHeader = null;
    target.tvExpire = null;
    target.ivLogo = null;

    addView.setOnClickListener(null);
    addView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
