/*
 * ButterKnife binding for TestActivity. The constructor looks up six views in source by id and
 * type and stores them on the target, and unbind nulls them and refuses a second call. No
 * listeners are set here, so the text watcher added in onCreate is separate from this binding.
 */
package ir.mimelin.android.app.ui.test;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.mimelin.android.R;
import ir.mimelin.android.app.widget.MaskedEditText;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, for example if container is not a ConstraintLayout.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'constraintLayout'", ConstraintLayout.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", MaskedEditText.class);
    target.etExpire = Utils.findRequiredViewAsType(source, R.id.et_expire, "field 'etExpire'", MaskedEditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvNumberHeader = Utils.findRequiredViewAsType(source, R.id.tv_number_header, "field 'tvNumberHeader'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // unbind clears target just below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.etNumber = null;
    target.etExpire = null;
    target.tvBankName = null;
    target.tvNumberHeader = null;
    target.ivLogo = null;
  }
}
