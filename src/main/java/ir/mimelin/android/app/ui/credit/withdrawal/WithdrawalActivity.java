/*
 * Lets the user withdraw credit to one of their stored bank accounts. On create it injects the
 * presenter, binds views, attaches itself to the presenter and asks the presenter to fill the
 * account spinner. Whatever the spinner reports as selected is kept in selectedCard. The submit
 * button hands that value to the presenter, which calls back into showWithdrawalPrompt. That
 * method shows a bottom sheet whose done button dismisses the sheet and asks the presenter to
 * withdraw. onDestroy detaches from the presenter and closes any open sheet.
 */
package ir.mimelin.android.app.ui.credit.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.ui.base.BaseActivity;

import java.util.ArrayList;

public class WithdrawalActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, WithdrawalView {

  WithdrawalPresenterImpl<WithdrawalView> presenter;

  public static Intent newIntent(Context context) {
    return new Intent(context, WithdrawalActivity.class);
  }

  /**
   * Stays null until the spinner reports a selection, and submitClick passes it on unchecked.
   */
  String selectedCard;

  private BottomSheetDialog bottomSheetDialog;
  private BottomSheetBehavior bottomSheetBehavior;

  @BindView(R.id.sp_cards)
  Spinner spCards;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_withdrawal);
    // Runs before attachView and initViews, both of which use the presenter field that this class
    // never assigns itself.
    getComponent().injectWithdrawalActivity(this);
    // Binding must come before initViews, which uses spCards.
    setUnbinder(ButterKnife.bind(this));

    presenter.attachView(this);
    initViews();
  }

  @OnClick(R.id.btn_close)
  void closeClick() {
    onBackPressed();
  }

  @OnClick(R.id.btn_submit) void submitClick(){
    presenter.showConfirmation(selectedCard);
  }

  @OnClick(R.id.btn_more_info) void moreInfoClick(){
    presenter.showCashInfo();
  }

  @Override
  protected void initViews() {
    spCards.setOnItemSelectedListener(this);
    presenter.loadCards();
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
    selectedCard = adapterView.getItemAtPosition(pos).toString();
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // Do nothing
  }

  @Override
  public void showWithdrawalPrompt(String sheba, String fullName, String price) {
    bottomSheetDialog = new BottomSheetDialog(this);
    View view = LayoutInflater.from(this).inflate(R.layout.bottomshet_withdrawal_prompt, null);

    TextView shebaTv = view.findViewById(R.id.tv_sheba);
    TextView fullNameTv = view.findViewById(R.id.tv_fullname);
    TextView priceTv = view.findViewById(R.id.tv_price);
    Button doneButton = view.findViewById(R.id.btn_done);

    shebaTv.setText(sheba);
    fullNameTv.setText(fullName);
    // price must be a decimal integer string within int range, or parseInt throws
    // NumberFormatException. Example: "1234567" / 10 gives 123456.
    int payPrice = Integer.parseInt(price) / 10;
    // Rounds down to a whole thousand before formatting. For example, 123456 - 456 gives 123000.
    priceTv.setText(getString(R.string.credit_value, PhoneUtils.formatPrice(payPrice - payPrice % 1000)));
    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The null check makes a second tap after dismissal skip the dismiss, but withdraw is
        // still called on every tap.
        if (bottomSheetDialog != null) {
          bottomSheetDialog.dismiss();
          bottomSheetDialog = null;
        }
        presenter.withdraw(sheba);
      }
    });

    bottomSheetDialog.setContentView(view);
    // The inflated view gets its parent only after setContentView, so this lookup must follow that
    // call.
    bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    bottomSheetDialog.show();
  }

  @Override
  public void showCards(ArrayList<String> accounts) {
    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
        android.R.layout.simple_spinner_item, accounts);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spCards.setAdapter(dataAdapter);
  }

  @Override
  protected void onDestroy() {
    presenter.detachView();
    // A sheet that is still showing is dismissed here before the activity is torn down.
    if (bottomSheetDialog != null) {
      bottomSheetDialog.dismiss();
    }
    super.onDestroy();
  }
}
