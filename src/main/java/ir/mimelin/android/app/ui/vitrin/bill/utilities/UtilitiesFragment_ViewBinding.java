/*
 * Connects the fragment's layout to its fields and click methods. The constructor looks up the two
 * EditTexts and the scan and buy buttons, failing if any id is missing, and routes their clicks to
 * scanClick and inquiryClick. unbind reverses this by clearing the fields and listeners, and
 * calling it a second time throws.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class UtilitiesFragment_ViewBinding implements Unbinder {
  private UtilitiesFragment target;

  private View scanView;
  private View buyView;

  public UtilitiesFragment_ViewBinding(final UtilitiesFragment target, View source) {
    this.target = target;

    View view;
    target.etBillId = Utils.findRequiredViewAsType(source, R.id.et_bill_id, "field 'etBillId'", EditText.class);
    target.etPaymentId = Utils.findRequiredViewAsType(source, R.id.et_paying_id, "field 'etPaymentId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanClick'");
    scanView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not start two scans or two inquiries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'inquiryClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inquiryClick();
      }
    });
  }

  @Override
  public void unbind() {
    UtilitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching views that were already released.
    this.target = null;

    target.etBillId = null;
    target.etPaymentId = null;

    scanView.setOnClickListener(null);
    scanView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
