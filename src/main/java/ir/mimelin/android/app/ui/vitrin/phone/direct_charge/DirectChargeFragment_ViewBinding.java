/*
 * Connects a DirectChargeFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * contactClick, showListClick, addNumberClick and onBuyClick on the fragment. The binding keeps
 * the fragment and the four clicked views so that unbind can later null every field and detach
 * every listener. unbind works once; a second call throws because the fragment reference has
 * already been cleared.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.mimelin.android.R;

public class DirectChargeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats a null here as a repeated unbind.
   */
  private DirectChargeFragment target;

  private View contactView;

  private View showListView;

  private View addNumberView;

  private View buyView;

  /**
   * Each required lookup throws with a message naming the field when the id is missing from source
   * or has the wrong type, so the layout must contain every id listed here.
   */
  public DirectChargeFragment_ViewBinding(final DirectChargeFragment target, View source) {
    this.target = target;

    View view;
    target.spOperator = Utils.findRequiredViewAsType(source, R.id.sp_operator, "field 'spOperator'", Spinner.class);
    target.spOperatorTransferred = Utils.findRequiredViewAsType(source, R.id.sp_operator_transferred, "field 'spOperatorTransferred'", Spinner.class);
    target.llTranformed = Utils.findRequiredViewAsType(source, R.id.ll_transformed, "field 'llTranformed'", ViewGroup.class);
    target.llAmazing = Utils.findRequiredViewAsType(source, R.id.ll_amazing, "field 'llAmazing'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AutoCompleteTextView.class);
    target.chkIsTransferred = Utils.findRequiredViewAsType(source, R.id.chk_transferred, "field 'chkIsTransferred'", CheckBox.class);
    target.chkAmazing = Utils.findRequiredViewAsType(source, R.id.chk_amazing, "field 'chkAmazing'", CheckBox.class);
    // Lookup and cast are split because the same view both fills a field and receives a listener;
    // the message names both uses so a missing id points at each of them.
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'contactClick'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    contactView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches contactClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_list, "field 'ivShowList' and method 'showListClick'");
    target.ivShowList = Utils.castView(view, R.id.iv_show_list, "field 'ivShowList'", ImageView.class);
    showListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_number, "field 'ivAddNumber' and method 'addNumberClick'");
    target.ivAddNumber = Utils.castView(view, R.id.iv_add_number, "field 'ivAddNumber'", ImageView.class);
    addNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNumberClick();
      }
    });
    target.llStarAddRoot = Utils.findRequiredViewAsType(source, R.id.ll_star_add_root, "field 'llStarAddRoot'", ViewGroup.class);
    target.cvSpecialSale = Utils.findRequiredViewAsType(source, R.id.cv_special_sale, "field 'cvSpecialSale'", CardView.class);
    target.tvSpecialSaleChargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvSpecialSaleChargeAmount'", TextView.class);
    // The buy button is bound only for its click and has no field in the fragment, so unbind
    // clears only buyView for it.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onBuyClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick();
      }
    });
  }

  @Override
  public void unbind() {
    DirectChargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spOperator = null;
    target.spOperatorTransferred = null;
    target.llTranformed = null;
    target.llAmazing = null;
    target.mRecyclerView = null;
    target.etPhone = null;
    target.chkIsTransferred = null;
    target.chkAmazing = null;
    target.ivContact = null;
    target.ivShowList = null;
    target.ivAddNumber = null;
    target.llStarAddRoot = null;
    target.cvSpecialSale = null;
    target.tvSpecialSaleChargeAmount = null;

    // Removing the listeners drops the anonymous classes that capture target, so after unbind
    // these views no longer reference the fragment.
    contactView.setOnClickListener(null);
    contactView = null;
    showListView.setOnClickListener(null);
    showListView = null;
    addNumberView.setOnClickListener(null);
    addNumberView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
