/*
 * Runs the direct mobile top-up screen: the user enters or picks a phone number, chooses an
 * operator, an optional transferred-to operator and an amount, then buys through
 * DirectChargePresenter. The presenter calls back into the DirectChargeView methods here to fill
 * number suggestions and charge amounts, to show a bottom sheet of payment options, and to show
 * success or failure dialogs. A payment can go out to a web page, checked in onResume; to an
 * in-app gateway, checked in onActivityResult; or to account credit, handled by the presenter. The
 * pending-payment fields are shared across these paths and across recreation through the saved
 * state.
 */
package ir.mimelin.android.app.ui.vitrin.phone.direct_charge;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.transitionseverywhere.TransitionManager;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.setting.numbers.add.AddNumberActivity;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.Operator;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

public class DirectChargeFragment extends BaseFragment implements DirectChargeView {

    @Inject
    DirectChargePresenter<DirectChargeView> presenter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @Inject
    LinearLayoutManager layoutManager;
    @BindView(R.id.iv_show_list)
    ImageView ivShowList;
    @BindView(R.id.sp_operator)
    Spinner spOperator;
    @BindView(R.id.sp_operator_transferred)
    Spinner spOperatorTransferred;
    @BindView(R.id.ll_star_add_root)
    ViewGroup llStarAddRoot;
    @BindView(R.id.ll_amazing)
    ViewGroup llAmazing;
    @BindView(R.id.chk_amazing)
    CheckBox chkAmazing;
    @BindView(R.id.ll_transformed)
    ViewGroup llTranformed;
    @BindView(R.id.iv_add_number)
    ImageView ivAddNumber;
    @BindView(R.id.chk_transferred)
    CheckBox chkIsTransferred;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.et_phone)
    AutoCompleteTextView etPhone;
    @BindView(R.id.cv_special_sale)
    CardView cvSpecialSale;
    @BindView(R.id.tv_amount)
    TextView tvSpecialSaleChargeAmount;
    /**
     * The number that onBuyClick orders for; set from a picked suggestion, a dropdown row or the
     * contact picker, and rebuilt in onBuyClick when the field text no longer matches it.
     */
    private UserNumber selectedPhone;
    /**
     * Holds the toString of the Operator chosen in sp_operator; stays empty until the spinner
     * reports a selection through onItemSelected.
     */
    private String operator = "";
    /**
     * Holds the transferred-to Operator name; empty means not transferred, and unchecking the
     * transferred box resets it to empty.
     */
    private String transferredOperator = "";
    private PhoneNumberAdapter phoneAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * payPending is set when the user leaves for the external payment page and read in onResume;
     * inAppPayPending is set when the in-app payment path is chosen.
     */
    private boolean payPending, inAppPayPending;
    /**
     * The gateway response kept from openPaymentGateway so that onActivityResult can hand it to
     * verifyInAppPayment.
     */
    private AuthResponse paymentToken;
    @Inject
    ChargeAmountAdapter chargeAdapter;
    /**
     * Identifier of the purchase being paid; an empty string means there is no payment to check in
     * onResume.
     */
    private String trackingCode = "";
    private QuickAccess selectedItem;
    /**
     * The top-up request behind the pending payment, kept so that the browser and in-app
     * verification calls know what was bought.
     */
    TopUpRequest currentCharge;
    /**
     * The amount sent with orderTopUp; set to the first list item's getTenThousandValue, to the
     * tapped item's value, or to price * 10000 for a quick-access charge.
     */
    private int amount;

    /**
     * The payment fields are kept in the saved state, so a fragment recreated while the user pays
     * still has them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            payPending = savedInstanceState.getBoolean("payPending");
            // The empty-string default matters because onResume compares trackingCode with "" and
            // would otherwise get null from a bundle missing the key.
            trackingCode = savedInstanceState.getString("trackingCode", "");
            currentCharge = (TopUpRequest) savedInstanceState.getSerializable("currentCharge");
            paymentToken = (AuthResponse) savedInstanceState.getSerializable("paymentToken");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These four keys must match those read in onCreate, or a pending payment is lost when the
        // fragment is recreated.
        outState.putBoolean("payPending", payPending);
        outState.putString("trackingCode", trackingCode);
        outState.putSerializable("currentCharge", currentCharge);
        outState.putSerializable("paymentToken", paymentToken);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityFragmentInjector injector = getComponent();
        // Injection, view binding, presenter attachment and setupView happen only when a component
        // is available. The presenter is attached after binding so its callbacks find bound views.
        if (injector != null) {
            injector.injectDirectChargeFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @OnClick(R.id.btn_buy)
    void onBuyClick() {
        // Nothing is ordered unless PhoneUtils.isValidPhone accepts the field text; the user only
        // gets the error message.
        if (!PhoneUtils.isValidPhone(getEditTextString(etPhone)))
            showErrorMessage(getString(R.string.incorrect_phone));
        else {
            // When nothing was picked, the typed number becomes the order's number. The field is
            // formatted with spaces, so they are stripped before each use and comparison.
            if (selectedPhone == null)
                selectedPhone = new UserNumber(getEditTextString(etPhone).replace(" ", ""), "");
            // An edited number is a new number with an empty name; the picked suggestion stays as it
            // was.
            if (!selectedPhone.getNumber().equals(getEditTextString(etPhone).replace(" ", "")))
                selectedPhone = new UserNumber("", getEditTextString(etPhone).replace(" ", ""));
            // After either branch the number is set again from the stripped field text, so the
            // order always uses what the field currently shows.
            selectedPhone.setNumber(getEditTextString(etPhone).replace(" ", ""));

            // The amazing checkbox is only visible for Irancell, and hideAmazingOption and
            // showAmazingOption both uncheck it, so it is false for other operators unless the
            // user checks it again.
            presenter.orderTopUp(selectedPhone, operator, transferredOperator, amount, chkAmazing.isChecked());
        }
    }

    @OnClick(R.id.iv_contact)
    void contactClick() {
        presenter.onContactClick();
    }

    @OnClick(R.id.iv_show_list)
    void showListClick() {
        presenter.showSavedNumbers();
    }

    @OnClick(R.id.iv_add_number)
    void addNumberClick() {
        presenter.addNumber();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_direct_charge;
    }

    @Override
    protected void setupView(View view) {
        // The contact, star/add and list icons sit over the phone field in the layout, so they are
        // raised above it to stay visible and clickable.
        ivContact.bringToFront();
        llStarAddRoot.bringToFront();
        ivShowList.bringToFront();

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is removed while the text is replaced, because clear and append
                // would otherwise call afterTextChanged again and recurse without end.
                etPhone.removeTextChangedListener(this);

                String stringEditable = editable.toString();
                editable.clear();
                // The field always holds the formatPhone form of whatever was typed or pasted,
                // which is why the other methods strip spaces before using it.
                editable.append(PhoneUtils.formatPhone(stringEditable));

                etPhone.addTextChangedListener(this);

                // setBackgroundTintList exists only from API 21, so on older devices the field
                // gets no green or red tint; a valid number still selects an operator and hides
                // the keyboard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ColorStateList colorStateList;
                    if (PhoneUtils.isValidPhone(editable.toString())) {
                        colorStateList = ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorGreen));
                        etPhone.setBackgroundTintList(colorStateList);
                        selectOperatorForPhone();
                        hideKeyboard();
                    } else {
                        colorStateList = ColorStateList.valueOf(getResources()
                                .getColor(R.color.colorRed));
                        etPhone.setBackgroundTintList(colorStateList);
                    }
                } else if (PhoneUtils.isValidPhone(editable.toString())) {
                    selectOperatorForPhone();
                    hideKeyboard();
                }
            }
        });

        // A reversed horizontal layout lays out the amounts from the right edge, with item 0
        // placed first on the right.
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The fragment itself is the listener for both spinners, and onItemSelected tells them
        // apart by view id.
        spOperator.setOnItemSelectedListener(this);
        spOperatorTransferred.setOnItemSelectedListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chargeAdapter);

        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), mRecyclerView, new OnItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping an already selected amount does nothing. Any other tap clears
                        // every item's enabled flag, enables only the tapped one and redraws, so
                        // exactly one amount stays marked and amount follows it.
                        if (!chargeAdapter.getItem(position).isEnabled()) {
                            for (Quota item : chargeAdapter.getAmounts()) {
                                item.setEnabled(false);
                            }

                            chargeAdapter.getItem(position).setEnabled(true);
                            chargeAdapter.notifyDataSetChanged();
                            // For example, tapping position 2 after position 0 disables item 0,
                            // enables item 2 and sets amount to item 2's getTenThousandValue.
                            amount = chargeAdapter.getItem(position).getTenThousandValue();
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }


                }));

        chkIsTransferred.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The transition animates the transferred spinner in or out within its
                    // container instead of letting it appear and disappear at once.
                    TransitionManager.beginDelayedTransition(llTranformed);
                    spOperatorTransferred.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the value here matters because showPaymentOptions treats an empty
                    // transferredOperator as "not transferred".
                    transferredOperator = "";
                    TransitionManager.beginDelayedTransition(llTranformed);
                    spOperatorTransferred.setVisibility(View.GONE);
                }

            }
        });

        // Number suggestions in the autocomplete field appear only after three characters have
        // been typed.
        etPhone.setThreshold(3);
        // The item handed in through setPendingItem is applied once and then cleared, so
        // rebuilding the view does not apply it again.
        presenter.loadChargeAmounts(selectedItem);
        this.selectedItem = null;
    }


    private void selectOperatorForPhone() {
        // An index of -1 means no operator could be matched, and it falls back to the first
        // spinner entry. Setting the selection fires onItemSelected, which updates operator and
        // the amazing option.
        int operatorIndex = PhoneUtils.getOperatorIndex(getEditTextString(etPhone));
        spOperator.setSelection(operatorIndex == -1 ? 0 : operatorIndex);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        switch (adapterView.getId()) {
            case R.id.sp_operator:
                // Spinner positions are read as indexes into Operator.values(), so the spinner
                // entries must follow the enum's declaration order.
                operator = Operator.values()[position].toString();
                // Only Irancell offers the amazing option; choosing any other operator hides it
                // and clears the check.
                if (operator.equals(Operator.IRANCELL.toString())) {
                    showAmazingOption();
                } else hideAmazingOption();
                // Child 0 is the spinner's shown selection view. It can be null before layout, so
                // it is only coloured when present.
                if (adapterView.getChildAt(0) != null)
                    ((TextView) adapterView.getChildAt(0))
                            .setTextColor(Operator.getOperatorColor(operator));
                break;
            case R.id.sp_operator_transferred:
                transferredOperator = Operator.values()[position].toString();
                if (adapterView.getChildAt(0) != null)
                    ((TextView) adapterView.getChildAt(0))
                            .setTextColor(Operator.getOperatorColor(transferredOperator));
                break;
        }
    }

    private void hideAmazingOption() {
        // Unchecking first keeps a hidden box from still sending isChecked true with the order.
        chkAmazing.setChecked(false);
        llAmazing.setVisibility(View.GONE);
    }

    private void showAmazingOption() {
        // The box starts unchecked each time the option reappears, so an earlier choice is not
        // carried over silently.
        chkAmazing.setChecked(false);
        TransitionManager.beginDelayedTransition(llAmazing);
        llAmazing.setVisibility(View.VISIBLE);
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void openContactPicker() {
        // Request code 105 ties the picked phone row back to the first branch of onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 105 comes from the contact picker started in openContactPicker. Code 1 comes from the
        // payment screen started in openPaymentGateway.
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked contact replaces selectedPhone before validation. Setting the field
                // text runs the text watcher, which formats the number and selects its operator.
                selectedPhone = readContact(data);
                if (!PhoneUtils.isValidPhone(selectedPhone.getNumber()))
                    showErrorMessage(getString(R.string.incorrect_selected_number));
                else
                    etPhone.setText(PhoneUtils.formatPhone(selectedPhone.getNumber()));
            }
        } else if (requestCode == 1) {
            // The presenter is asked to verify after every return with code 1, whatever resultCode
            // the gateway gave, using the token, tracking code and charge kept for this payment.
            handlePaymentResult(resultCode, data);
            presenter.verifyInAppPayment(currentCharge, trackingCode, paymentToken);
        }
    }


    @Override
    public void pickContact() {
        // Request code 102 is matched in onRequestPermissionsResult. With the permission already
        // held, the presenter is told directly and no prompt is shown.
        if (!hasPermission(Manifest.permission.READ_CONTACTS))
            requestPermission(new String[]{Manifest.permission.READ_CONTACTS}, 102);
        else
            presenter.onContactsPermissionGranted();
    }

    @Override
    public void showNumberSuggestions(ArrayList<UserNumber> contacts) {
        // The adapter is kept in phoneAdapter so that showNumberDropDown can switch the field back
        // to these suggestions after a row from the saved list is picked.
        phoneAdapter = new PhoneNumberAdapter(getBaseActivity(),
                R.layout.row_autocompletetextview_phone, contacts);
        etPhone.setAdapter(phoneAdapter);
        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion sets selectedPhone to the full UserNumber, so onBuyClick
                // keeps its name as long as the field number still matches.
                selectedPhone = (UserNumber) parent.getItemAtPosition(position);
            }
        });
    }

    @Override
    public void showChargeItems(ArrayList<Quota> amountList) {
        // The list is replaced rather than added to. Reading item 0 right after means amountList
        // must hold at least one amount, and the first one is the default choice.
        chargeAdapter.clear();
        chargeAdapter.addAmounts(amountList);
        // This sets amount but does not mark item 0 as enabled; any marking comes with the Quota
        // items from the presenter.
        amount = chargeAdapter.getItem(0).getTenThousandValue();
    }

    @Override
    public void showQuickAccessCharge(int price, String phone) {
        // A quick-access charge has a fixed price, so the amount list is hidden and the special
        // sale card shows the price instead.
        mRecyclerView.setVisibility(View.GONE);
        cvSpecialSale.setVisibility(View.VISIBLE);
        tvSpecialSaleChargeAmount.setText("" + price);
        // The price is scaled by ten thousand into amount; for example, a price of 5 gives amount
        // 50000.
        amount = price * 10000;
        // setText runs the text watcher, which formats the number and may select an operator; the
        // explicit call below selects one even if the watcher did not.
        etPhone.setText(phone);
        selectOperatorForPhone();
    }

    @Override
    public void showPaymentOptions(TopUpRequest charge, PaymentResponse purchase, boolean proceedInApp) {
        // A new bottom sheet is built for each offer. Each of the three buttons dismisses it and
        // clears the field, which avoids dismissing the same dialog twice.
        bottomSheetDialog
                = new BottomSheetDialog(getBaseActivity());
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_direct_charge, null);
        TextView tvTitle = sheetView.findViewById(R.id.tv_trans_title);
        TextView tvPhone = sheetView.findViewById(R.id.tv_phone);
        TextView tvTransferredTo = sheetView.findViewById(R.id.tv_transferred_to);
        TextView tvPrice = sheetView.findViewById(R.id.tv_price);
        Button btnPayWithCredit = sheetView.findViewById(R.id.btn_pay_with_credit);
        Button btnPay = sheetView.findViewById(R.id.btn_pay);
        Button btnInApp = sheetView.findViewById(R.id.btn_in_app);

        if (charge.isAmazing())
            tvTitle.setText(R.string.amazing_direct_charge);
        // The credit button only appears when the purchase data says it can be paid from credit.
        if (!purchase.getData().isPayableViaCredit())
            btnPayWithCredit.setVisibility(View.GONE);
        tvPhone.setText(PhoneUtils.formatPhone(charge.getMobile()));
        // The transferred line is chosen by this fragment's transferredOperator, while the
        // operator name shown comes from the charge's getTransferredTo.
        if (!transferredOperator.equals(""))
            tvTransferredTo.setText(getString(R.string.tranferred_to,
                    Operator.getDisplayName(charge.getTransferredTo())));
        else
            tvTransferredTo.setText(R.string.not_transfered);
        // getPriceRial is a string that is parsed and divided by ten with integer division, so
        // "12345" is shown as the formatted value of 1234.
        tvPrice.setText(getString(R.string.credit_value, PhoneUtils
                .formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));


        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }

                // These three fields let onResume find and check this payment when the user comes
                // back from the page opened by openUrl.
                payPending = true;
                trackingCode = purchase.getData().getIdentifier();
                currentCharge = charge;
                openUrl(purchase.getData().getPaymentUrl(), proceedInApp);
            }
        });
        btnInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }

                // The tracking code and charge set here are what onActivityResult later passes to
                // verifyInAppPayment.
                inAppPayPending = true;
                trackingCode = purchase.getData().getIdentifier();
                currentCharge = charge;
                presenter.requestInAppPayment(charge, purchase);
            }
        });
        btnPayWithCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }

                // Paying from credit leaves the pending flags and tracking code untouched, since
                // no outside screen has to be checked afterwards.
                presenter.payWithCredit(charge, purchase);
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        // The sheet view only has a parent once setContentView has run, so the behavior is looked
        // up after it, and the sheet is forced open to its full height.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void openPaymentGateway(TopUpRequest charge, String chargeRequestId, AuthResponse authResponse) {
        paymentToken = authResponse;
        // nextInt(80001) returns 0 to 80000, so the order id is a random number from 10000 to
        // 90000, kept as a string and parsed back to an int for the extra.
        String orderID = "" + (10000 + new Random().nextInt(80001));
        Intent intentPay = new Intent(getBaseActivity(), PaymentInitiator.class);
        intentPay.putExtra("Type", authResponse.getData().getType());
        intentPay.putExtra("Token", authResponse.getData().getToken());
        intentPay.putExtra("OrderID", Integer.parseInt(orderID));
        // Request code 1 sends the gateway result to the second branch of onActivityResult.
        startActivityForResult(intentPay, 1);
    }

    @Override
    public void showSuccessDialog(TransactionResponse transResponse, TopUpRequest charge, boolean inQuickAccess, QuickAccess selectedItem) {

        final View view
                = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_success_direct_charge, null);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(transResponse.getData().getTransaction().getTitle());
        ((TextView) view.findViewById(R.id.tv_phone))
                .setText(transResponse.getData().getTransaction().getInfo().getTopUp().getSimcardNumber());
        ((TextView) view.findViewById(R.id.tv_price))
                .setText(transResponse.getData().getTransaction().getCreditValueText());
        // The bank tracking row is filled only when the transaction carries a tracking id;
        // otherwise the whole row is hidden.
        if (transResponse.getData().getTransaction().getPaymentDetails().getBankTrackingId() != null)
            ((TextView) view.findViewById(R.id.tv_tracking_id))
                    .setText(transResponse.getData().getTransaction().getPaymentDetails().getBankTrackingId());
        else
            view.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);

        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        // A payment already in quick access does not offer the add-to-access button.
        if (inQuickAccess)
            view.findViewById(R.id.btn_add_to_access).setVisibility(View.GONE);
        // The listener is set whether or not the button is hidden; a hidden button cannot be
        // clicked, so it only acts when not already in quick access.
        view.findViewById(R.id.btn_add_to_access).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.addQuickAccess(selectedItem);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The success animation starts after a 300 ms delay instead of at once when the dialog is
        // created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_success);
                animationView.playAnimation();
            }
        }, 300);

    }

    @Override
    public void showFailureDialog(String errorMessage, String errorCode, TopUpRequest charge, PaymentResponse purchase) {
        final View view
                = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_failed_direct_charge, null);
        ((TextView) view.findViewById(R.id.tv_error))
                .setText(errorMessage);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(R.string.direct_charging);
        ((TextView) view.findViewById(R.id.tv_phone))
                .setText(charge.getMobile());

        ((TextView) view.findViewById(R.id.tv_price))
                .setText(Base.getAppContext().getString(R.string.credit_value, PhoneUtils
                        .formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));


        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        // The add-credit button is hidden by default in this layout and is shown only for this one
        // error code; it leads to openIncreaseCredit.
        if (errorCode.equals("52001"))
            view.findViewById(R.id.btn_add_credit).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_add_credit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openIncreaseCredit();
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_error);
                animationView.playAnimation();
            }
        }, 300);
    }

    public void openIncreaseCredit() {
        startActivity(IncreaseCreditActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void onDestroyView() {
        // The presenter is null when onViewCreated found no component and skipped injection, so
        // detaching is guarded.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }


    @Override
    public void showNumberDropDown(ArrayList<UserNumber> contacts) {
        PhoneNumberAdapter phoneNumberAdapter = new PhoneNumberAdapter(getBaseActivity(),
                R.layout.row_autocompletetextview_phone, contacts);
        // A default entry is appended after the saved numbers, so it is always the last row, and
        // count is taken after adding it.
        UserNumber defaultItem = new UserNumber(UserNumber.DEFAULT_LIMIT);
        phoneNumberAdapter.add(defaultItem);
        final int count = phoneNumberAdapter.getCount();
        etPhone.setAdapter(phoneNumberAdapter);
        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked row is read before any selection switches back to the adapter set by
                // showNumberSuggestions, which would change what the position indexes.
                UserNumber picked = (UserNumber) parent.getItemAtPosition(position);
                etPhone.setAdapter(phoneAdapter);
                // With three saved numbers, count is 4 and position 3 is the appended entry, which
                // opens adding a number instead of selecting one.
                if (position == count - 1)
                    presenter.addNumber();
                else selectedPhone = picked;
            }
        });
        // The list is opened at once without waiting for the three-character threshold, because it
        // is asked for by tapping the list icon.
        etPhone.showDropDown();
    }

    @Override
    public void showAddNumberIcon() {
        // The add icon and the list icon take the same place over the field; exactly one is
        // visible and it is raised to the front.
        ivShowList.setVisibility(View.GONE);
        ivAddNumber.setVisibility(View.VISIBLE);
        ivAddNumber.bringToFront();
    }

    @Override
    public void showNumberListIcon() {
        ivShowList.setVisibility(View.VISIBLE);
        ivShowList.bringToFront();
        ivAddNumber.setVisibility(View.GONE);
    }

    @Override
    public void openAddNumber() {
        startActivity(AddNumberActivity.createIntent(getBaseActivity()));
    }


    @Override
    public void showPaySuccess(TopUpRequest charge, boolean inQuickAccess, QuickAccess selectedItem,
                                      TransactionListResponse.TransactionRecord record) {
        final View view
                = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_success_direct_charge, null);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(charge.getChargeTitle());
        ((TextView) view.findViewById(R.id.tv_phone))
                .setText(PhoneUtils.formatPhone(charge.getMobile()));
        ((TextView) view.findViewById(R.id.tv_price))
                .setText(getString(R.string.credit_value, PhoneUtils
                        .formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));
        if (record.getPaymentDetails().getBankTrackingId() != null)
            ((TextView) view.findViewById(R.id.tv_tracking_id))
                    .setText(record.getPaymentDetails().getBankTrackingId());
        else
            view.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);

        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        if (inQuickAccess)
            view.findViewById(R.id.btn_add_to_access).setVisibility(View.GONE);
        view.findViewById(R.id.btn_add_to_access).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.addQuickAccess(selectedItem);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_success);
                animationView.playAnimation();
            }
        }, 300);

    }

    @Override
    public void showPayFailure(TopUpRequest charge, TransactionListResponse.TransactionRecord record) {
        final View view
                = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_failed_direct_charge, null);
        ((TextView) view.findViewById(R.id.tv_error))
                .setText(R.string.not_payed_successfully);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(charge.getChargeTitle());
        ((TextView) view.findViewById(R.id.tv_phone))
                .setText(PhoneUtils.formatPhone(charge.getMobile()));

        ((TextView) view.findViewById(R.id.tv_price))
                .setText(Base.getAppContext().getString(R.string.credit_value, PhoneUtils
                        .formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));


        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_error);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            // An empty grantResults, as when the request is cancelled, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                presenter.onContactsPermissionGranted();
            else presenter.onContactsPermissionDenied();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Saved numbers are reloaded on every resume, including the return from an external payment
        // page.
        presenter.loadSavedNumbers();
        // The browser payment is checked once: both fields are cleared right after the call, so
        // later resumes do not check the same payment again.
        if (payPending) {
            if (!trackingCode.equals("")) {
                presenter.checkBrowserPayment(trackingCode, currentCharge);
                payPending = false;
                trackingCode = "";
            }
        }
    }

    public void setPendingItem(QuickAccess pendingItem) {
        // The item is held until setupView passes it to loadChargeAmounts, which then clears it.
        this.selectedItem = pendingItem;
    }
}
