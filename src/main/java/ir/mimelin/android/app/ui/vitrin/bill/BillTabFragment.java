/*
 * Bill-payment form that several tabs share. inquiryClick checks both fields and asks the tab's
 * presenter to inquire; showBillBottomSheet's continue button then asks for payment, and
 * showPaymentOptions offers three routes. The in-app button remembers the order and confirms it,
 * openPaymentGateway launches PaymentInitiator for a result, and onActivityResult verifies. The
 * browser button remembers the order, sets paymentStarted and opens the URL, and onResume checks
 * the status. The credit button calls payWithCredit, and results come back through the success and
 * failure methods, which share the showSuccess and showFailure dialogs.
 */
package ir.mimelin.android.app.ui.vitrin.bill;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse.BillType;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesPresenter;
import ir.mimelin.android.app.ui.vitrin.bill.utilities.UtilitiesView;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.Random;

import static ir.mimelin.android.app.utils.PhoneUtils.formatPrice;

/**
 * The bill form shared by the bill id, MCI and Irancell tabs: bill id and payment id, inquiry,
 * then payment with credit, in the browser or through the in-app gateway, as in UtilitiesFragment.
 * Each tab injects its own presenter and hands it over with getPresenter; the host opens the
 * scanner on requestScan.
 */
public abstract class BillTabFragment extends BaseFragment implements UtilitiesView {

    @BindView(R.id.et_bill_id)
    EditText etBillId;
    @BindView(R.id.et_paying_id)
    EditText etPaymentId;

    /**
     * The tab's presenter; null until injected.
     */
    protected abstract UtilitiesPresenter<?> getPresenter();

    /**
     * Asks the host activity to scan a bill barcode.
     */
    protected abstract void requestScan();

    @OnClick(R.id.btn_scan)
    void scanClick() {
        requestScan();
    }

    /**
     * The bill id is checked before the payment id, so only the first empty field gets an error.
     */
    @OnClick(R.id.btn_buy)
    void inquiryClick() {
        if (isEmptyEditText(etBillId)) {
            setEditTextError(etBillId, getString(R.string.this_feild_required));
        } else if (isEmptyEditText(etPaymentId)) {
            setEditTextError(etPaymentId, getString(R.string.this_feild_required));
        } else
            getPresenter().inquireBill(getEditTextString(etBillId), getEditTextString(etPaymentId));
    }

    @Override
    protected void setupView(View view) {
    }

    /**
     * Every tab gets this layout unless it overrides this method, so the layout must hold
     * et_bill_id, et_paying_id, btn_scan and btn_buy for the bindings and clicks above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mci;
    }

    /**
     * Fills both fields from a scanned barcode: the bill id and the paying id, which keeps the
     * barcode's leading zeros ("0000000000450" is shown as "450"). A missing or all-zero value
     * shows an error.
     */
    public void fillFromScan(String billId, String paymentId) {
        // paymentId loses all its leading zeros, and a null becomes empty. For example, "000120"
        // gives "120", and "0000" gives "", which takes the error branch below.
        String payingId = paymentId == null ? "" : paymentId.replaceFirst("^0+", "");
        // billId is only checked for null, so an empty bill id passes and is written to the field.
        if (billId == null || payingId.isEmpty()) {
            showErrorMessage(getString(R.string.can_not_scan_bill));
        } else {
            etBillId.setText(billId);
            etPaymentId.setText(payingId);
        }
    }

    /**
     * pendingPayment, inquiry and paymentCode are set together by the pay buttons and read later
     * in onResume or onActivityResult. An empty paymentCode means nothing is pending. They are
     * kept in the saved state, so a fragment recreated while the user pays still has them.
     */
    private BillPaymentRequest pendingPayment;
    private BillResponse inquiry;
    /**
     * This is true only between the browser pay button and the next onResume, which reads it and
     * resets it.
     */
    private boolean paymentStarted;
    private String paymentCode = "";
    /**
     * Set when the gateway opens and passed to verifyPayment after the gateway returns.
     */
    private AuthResponse paymentToken;
    /**
     * The one open sheet, if any. showBottomSheet overwrites it, so callers dismiss the old sheet
     * first.
     */
    private BottomSheetDialog bottomSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, so the fields keep their defaults. The ""
        // default keeps paymentCode non-null for onResume's equals even if the key is missing.
        if (savedInstanceState != null) {
            pendingPayment = (BillPaymentRequest) savedInstanceState.getSerializable("pendingPayment");
            inquiry = (BillResponse) savedInstanceState.getSerializable("inquiry");
            paymentStarted = savedInstanceState.getBoolean("paymentStarted");
            paymentCode = savedInstanceState.getString("paymentCode", "");
            paymentToken = (AuthResponse) savedInstanceState.getSerializable("paymentToken");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in onCreate; null values are stored as null.
        outState.putSerializable("pendingPayment", pendingPayment);
        outState.putSerializable("inquiry", inquiry);
        outState.putBoolean("paymentStarted", paymentStarted);
        outState.putString("paymentCode", paymentCode);
        outState.putSerializable("paymentToken", paymentToken);
    }

    @Override
    public void showBillBottomSheet(final BillResponse billResponse, final String billId, final String payingId) {
        // Builds the sheet from the inquiry and the ids the user typed.
        View sheetView = inflateBillSheet(billResponse, billId, payingId);
        Button btnPay = sheetView.findViewById(R.id.btn_pay);
        // Before payment options exist, only the continue button is offered.
        sheetView.findViewById(R.id.btn_in_app).setVisibility(View.GONE);
        sheetView.findViewById(R.id.btn_pay_with_credit).setVisibility(View.GONE);
        btnPay.setText(R.string.continuation);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the request, so a later sheet does not orphan this
                // one when it overwrites bottomSheet.
                dismissBottomSheet();
                getPresenter().requestBillPayment(billResponse, billId, payingId);
            }
        });
        showBottomSheet(sheetView);
    }

    @Override
    public void showPaymentOptions(final BillResponse billResponse, final BillPaymentRequest paymentRequest,
                                   final PaymentResponse paymentResponse, final boolean inApp) {
        // The bill and payment ids come from paymentRequest here, not from the form.
        View sheetView = inflateBillSheet(billResponse, paymentRequest.getBillId(), paymentRequest.getPaymentId());
        Button btnPay = sheetView.findViewById(R.id.btn_pay);
        View btnPayCredit = sheetView.findViewById(R.id.btn_pay_with_credit);
        // This is the in-app route. It never sets paymentStarted, so onResume does not check this
        // order; onActivityResult verifies it instead.
        sheetView.findViewById(R.id.btn_in_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissBottomSheet();
                // Read by verifyPayment in onActivityResult once the gateway activity returns.
                rememberPayment(billResponse, paymentRequest, paymentResponse);
                getPresenter().confirmPayment(paymentRequest, paymentResponse);
            }
        });
        btnPay.setText(R.string.done_paying);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissBottomSheet();
                // Read back in onResume when the user comes back from the payment page.
                paymentStarted = true;
                rememberPayment(billResponse, paymentRequest, paymentResponse);
                openUrl(paymentResponse.getData().getPaymentUrl(), inApp);
            }
        });
        // Credit payment is offered only when the order says it can be paid with credit.
        if (!paymentResponse.getData().isPayableViaCredit())
            btnPayCredit.setVisibility(View.GONE);
        // The listener is attached even when the button is hidden. This route calls payWithCredit
        // without storing any pending state.
        btnPayCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissBottomSheet();
                getPresenter().payWithCredit(paymentRequest, paymentResponse, billResponse);
            }
        });
        showBottomSheet(sheetView);
    }

    /**
     * The three fields are always written together, so onResume and onActivityResult see one
     * consistent order. A later call replaces all three.
     */
    private void rememberPayment(BillResponse billResponse, BillPaymentRequest paymentRequest, PaymentResponse paymentResponse) {
        paymentCode = paymentResponse.getData().getIdentifier();
        pendingPayment = paymentRequest;
        inquiry = billResponse;
    }

    private View inflateBillSheet(BillResponse billResponse, String billId, String payingId) {
        // The sheet is inflated without a parent, because setContentView in showBottomSheet
        // supplies one. The title comes from the type key and the price from getPrice.
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_bill_payment, null);
        ((TextView) sheetView.findViewById(R.id.tv_bill_type)).setText(getString(R.string.bill_type,
                BillType.getTitleByKey(String.valueOf(billResponse.getData().getInfo().getType()))));
        ((TextView) sheetView.findViewById(R.id.tv_bill_id)).setText(billId);
        ((TextView) sheetView.findViewById(R.id.tv_paying_id)).setText(payingId);
        ((TextView) sheetView.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value, getPrice(billResponse)));
        return sheetView;
    }

    /**
     * The bill's amount in toman: the rial amount divided by 10, formatted.
     */
    private String getPrice(BillResponse billResponse) {
        // Long.parseLong throws on a non-numeric amount. The division truncates, so "125009" rial
        // gives 12500 before formatting.
        return formatPrice(Long.parseLong(billResponse.getData().getInfo().getPriceRial()) / 10);
    }

    private void showBottomSheet(View sheetView) {
        // A new dialog is built on every call. Any earlier one must already be dismissed, since
        // its reference is lost here.
        bottomSheet = new BottomSheetDialog(getBaseActivity());
        bottomSheet.setContentView(sheetView);
        // Must follow setContentView, which is what gives sheetView its parent.
        BottomSheetBehavior.from((View) sheetView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.show();
    }

    /**
     * The null check makes a second dismiss, or one with no sheet open, do nothing.
     */
    private void dismissBottomSheet() {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            bottomSheet = null;
        }
    }

    @Override
    public void openPaymentGateway(BillPaymentRequest paymentRequest, PaymentResponse paymentResponse, AuthResponse authResponse) {
        // The token is kept for verifyPayment in onActivityResult and is saved with the instance
        // state.
        this.paymentToken = authResponse;
        // The order id is random in 10000..90000 and is not kept.
        int orderId = 10000 + new Random().nextInt(80001);
        Intent intent = new Intent(getBaseActivity(), PaymentInitiator.class);
        intent.putExtra("Type", authResponse.getData().getType());
        intent.putExtra("Token", authResponse.getData().getToken());
        intent.putExtra("OrderID", orderId);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // verifyPayment runs for every result code, including a cancel: the server decides.
        if (requestCode == 1) {
            // handlePaymentResult gets the raw result first. verifyPayment then uses the fields
            // stored by the in-app button and the saved token. Other request codes are ignored.
            handlePaymentResult(resultCode, data);
            getPresenter().verifyPayment(pendingPayment, paymentCode, paymentToken, inquiry);
        }
    }

    @Override
    public void showSuccessDialog(BillPaymentRequest billPaymentRequest, TransactionResponse transactionResponse, BillResponse inquiryResponse) {
        // The title is built from the inquiry's type id: "" + turns the number into the string
        // passed to BillType.getTitleById. The amount and tracking id come from the transaction.
        TransactionResponse.Transaction transaction = transactionResponse.getData().getTransaction();
        showSuccess(getString(R.string.paying_the_bill_value, BillType.getTitleById("" + inquiryResponse.getData().getInfo().getTypeId())),
                billPaymentRequest, transaction.getCreditValueText(), transaction.getPaymentDetails().getBankTrackingId());
    }

    @Override
    public void showPaySuccess(BillPaymentRequest billPaymentRequest, TransactionListResponse.TransactionRecord transaction, BillResponse inquiryResponse) {
        // This uses the same dialog as showSuccessDialog, but the title is the transaction
        // record's own title.
        showSuccess(transaction.getTitle(), billPaymentRequest, transaction.getCreditValueText(),
                transaction.getPaymentDetails().getBankTrackingId());
    }

    private void showSuccess(String title, BillPaymentRequest billPaymentRequest, String price, String trackingId) {
        // Inflated with no parent, because the dialog from DialogUtils.createDialog hosts it.
        final View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_success_bill, null);
        ((TextView) view.findViewById(R.id.tv_trans_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_pay_id)).setText(billPaymentRequest.getPaymentId());
        ((TextView) view.findViewById(R.id.tv_bill_id)).setText(billPaymentRequest.getBillId());
        ((TextView) view.findViewById(R.id.tv_price)).setText(price);
        ((TextView) view.findViewById(R.id.tv_tracking_id)).setText(trackingId);
        // The dialog is final so the back button's listener can dismiss it.
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        playAnimation(view, R.raw.animation_success);
    }

    /**
     * The add-credit button is shown only for error code 52001 (not enough credit).
     */
    @Override
    public void showFailureDialog(String errorMessage, String errorCode, BillResponse inquiryResponse) {
        // The constant is on the left, so a null errorCode causes no exception and the button is
        // not shown. The returned view is what lets this method reach the add-credit button.
        View view = showFailure(errorMessage, inquiryResponse, null);
        if ("52001".equals(errorCode))
            view.findViewById(R.id.btn_add_credit).setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayFailure(BillPaymentRequest billPaymentRequest, TransactionListResponse.TransactionRecord transaction, BillResponse inquiryResponse) {
        // This passes a fixed message and the bank tracking id, so the tracking row appears only
        // when that id is non-empty.
        showFailure(getString(R.string.not_payed_successfully), inquiryResponse, transaction.getPaymentDetails().getBankTrackingId());
    }

    /**
     * The tracking row is hidden when the tracking id is null or empty.
     */
    private View showFailure(String errorMessage, BillResponse inquiryResponse, String trackingId) {
        // Fills the shared failure dialog and returns its view so callers can change it. The
        // add-credit button's listener closes the dialog before opening IncreaseCreditActivity.
        final View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_failed_bill, null);
        ((TextView) view.findViewById(R.id.tv_error)).setText(errorMessage);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(getString(R.string.paying_the_bill) + "-" + inquiryResponse.getData().getInfo().getBillTypeTitle());
        ((TextView) view.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value, getPrice(inquiryResponse)));
        if (trackingId == null || trackingId.equals(""))
            view.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);
        else
            ((TextView) view.findViewById(R.id.tv_tracking_id)).setText(trackingId);
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_add_credit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(IncreaseCreditActivity.createIntent(getBaseActivity()));
            }
        });
        playAnimation(view, R.raw.animation_error);
        return view;
    }

    /**
     * Starts the dialog's animation 300 ms after the dialog is shown.
     */
    private void playAnimation(final View view, final int animation) {
        // new Handler() uses the calling thread's Looper, so the runnable runs back on that thread
        // after 300 ms. The dialog's view is captured to find the animation view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(animation);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the status once per browser payment; both flags are reset so later resumes don't.
        if (paymentStarted && !paymentCode.equals("")) {
            getPresenter().checkPaymentStatus(paymentCode, pendingPayment, inquiry);
            paymentStarted = false;
            // Clearing paymentCode also marks nothing as pending, so instance state saved after
            // this no longer carries the order.
            paymentCode = "";
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before the views are released in super.onDestroyView.
        getPresenter().detachView();
        super.onDestroyView();
    }
}
