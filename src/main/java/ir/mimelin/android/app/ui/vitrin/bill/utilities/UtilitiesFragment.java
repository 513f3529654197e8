/*
 * Lets the user enter or scan a bill id and paying id, look up the bill, choose how to pay and see
 * the result. Scans and typing fill the two fields, and inquiryClick passes them to the presenter.
 * The presenter then calls back into the show... methods, which build bottom sheets and dialogs.
 * The pay buttons store the request, inquiry and payment identifier in fields. Those fields are
 * read back in onResume after the external payment page, or in onActivityResult after the in-app
 * gateway, to ask the presenter for the outcome. The presenter must be injected and attached in
 * onViewCreated before any click reaches it, and it is detached in onDestroyView.
 */
package ir.mimelin.android.app.ui.vitrin.bill.utilities;

import android.app.Activity;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.model.update.info.service.BillResponse.BillType;
import ir.mimelin.android.app.model.update.info.payment.BillPaymentRequest;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.Random;

import static ir.mimelin.android.app.utils.PhoneUtils.formatPrice;

public class UtilitiesFragment extends BaseFragment implements UtilitiesView {

    /**
     * Callback the host activity implements to start a barcode scan; the fragment only forwards
     * the request and takes the result back through fillFromScan.
     */
    public interface ScanListener {
        void requestScan();
    }

    /**
     * Set in onAttach when the host implements ScanListener and left null otherwise, in which case
     * the scan button does nothing.
     */
    ScanListener scanListener;

    @BindView(R.id.et_bill_id)
    EditText etBillId;
    @BindView(R.id.et_paying_id)
    EditText etPaymentId;

    @OnClick(R.id.btn_scan)
    void scanClick() {
        if (scanListener != null) {
            scanListener.requestScan();
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, so with both empty only the
     * bill id field shows the error. Only when both have text does the presenter get the inquiry,
     * which it answers through showBillBottomSheet.
     */
    @OnClick(R.id.btn_buy)
    void inquiryClick() {
        if (isEmptyEditText(etBillId)) {
            setEditTextError(etBillId, getString(R.string.this_feild_required));
        } else if (isEmptyEditText(etPaymentId)) {
            setEditTextError(etPaymentId, getString(R.string.this_feild_required));
        } else
            presenter.inquireBill(getEditTextString(etBillId), getEditTextString(etPaymentId));
    }

    UtilitiesPresenter<UtilitiesView> presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding, attachView and setupView happen only when an injector is present. presenter is
        // an injected field, so injection must come first.
        ActivityFragmentInjector injector = getComponent();
        if (injector != null) {
            injector.injectUtilitiesFragment(this);
            setUnbinder(ButterKnife.bind(this, view));
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected void setupView(View view) {
        // Raises ll_btn_text above its siblings in drawing order, so views that overlap it in the
        // layout don't cover it.
        view.findViewById(R.id.ll_btn_text).bringToFront();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mci;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement ScanListener makes this cast throw
            // ClassCastException; it is caught and logged, attachment goes on, and scanListener
            // stays null.
            scanListener = (UtilitiesFragment.ScanListener) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills both fields from a scanned barcode, which the scanner returns split into the bill id
     * and the paying id. A null value only shows an error.
     */
    public void fillFromScan(String billId, String paymentId) {
        if (billId == null || paymentId == null) {
            showErrorMessage(getString(R.string.can_not_scan_bill));
        } else {

            // The paying id keeps the barcode's leading zeros: "0000000000450" is shown as "450".
            String payingId = paymentId;
            boolean exception = false;
            try {
                // Removes every leading '0', so "000450" becomes "450". A value made only of
                // zeros, such as "000", or an empty value runs past the end; charAt then throws,
                // and that is reported as a failed scan.
                while (payingId.charAt(0) == '0')
                    payingId = payingId.substring(1);
            } catch (StringIndexOutOfBoundsException e) {
                exception = true;
            }
            // The fields change only on success, so a failed scan leaves whatever the user had
            // typed.
            if (exception) {
                showErrorMessage(getString(R.string.can_not_scan_bill));
            } else {
                etBillId.setText(billId);
                etPaymentId.setText(payingId);
            }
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
     * True only between a tap on the web-payment button and the next onResume; together with a
     * non-empty paymentCode it triggers the status check there.
     */
    private boolean paymentStarted;
    private String paymentCode = "";
    /**
     * Token received in openPaymentGateway and passed to verifyPayment when the gateway activity
     * returns; it is saved across recreation because the gateway runs as a separate activity.
     */
    private AuthResponse paymentToken;
    /**
     * Set by the in-app button but not read anywhere in this class, and not saved with the other
     * payment state.
     */
    private boolean inAppPaying;
    /**
     * The sheet currently on screen. Each button dismisses it and sets it to null before acting,
     * so a later click cannot dismiss it twice, and a new sheet simply replaces the reference.
     */
    private BottomSheetDialog bottomSheet;
    private BottomSheetBehavior bottomSheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pendingPayment = (BillPaymentRequest) savedInstanceState.getSerializable("pendingPayment");
            inquiry = (BillResponse) savedInstanceState.getSerializable("inquiry");
            paymentStarted = savedInstanceState.getBoolean("paymentStarted");
            // The "" default keeps the rule that an empty code means nothing is pending, even when
            // the key is absent.
            paymentCode = savedInstanceState.getString("paymentCode", "");
            paymentToken = (AuthResponse) savedInstanceState.getSerializable("paymentToken");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pendingPayment", pendingPayment);
        outState.putSerializable("inquiry", inquiry);
        outState.putBoolean("paymentStarted", paymentStarted);
        outState.putString("paymentCode", paymentCode);
        outState.putSerializable("paymentToken", paymentToken);
    }

    @Override
    public void showBillBottomSheet(BillResponse billResponse, String billId, String payingId) {
        // The price arrives as a string, and parseInt throws NumberFormatException if it is not a
        // plain integer. Integer division by 10 drops the last digit, so "125005" gives 12500
        // before formatting; showPaymentOptions, showFailureDialog and showPayFailure convert it
        // the same way.
        int priceInt = Integer.parseInt(billResponse.getData().getInfo().getPriceRial());
        String price = formatPrice(priceInt / 10);
        String type = getString(R.string.bill_type, BillType.getTitleByKey(String.valueOf(billResponse.getData().getInfo().getType())));

        bottomSheet = new BottomSheetDialog(getBaseActivity());
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_bill_payment, null);
        TextView tvType = sheetView.findViewById(R.id.tv_bill_type);
        TextView tvBillId = sheetView.findViewById(R.id.tv_bill_id);
        TextView tvPayingId = sheetView.findViewById(R.id.tv_paying_id);
        TextView tvPrice = sheetView.findViewById(R.id.tv_price);
        Button btnPay = sheetView.findViewById(R.id.btn_pay);
        Button btnPayCredit = sheetView.findViewById(R.id.btn_pay_with_credit);
        Button btnInApp = sheetView.findViewById(R.id.btn_in_app);
        // First step of payment: only the continue button is offered here. The credit and in-app
        // buttons stay hidden until the presenter answers requestBillPayment with
        // showPaymentOptions.
        btnInApp.setVisibility(View.GONE);
        btnPayCredit.setVisibility(View.GONE);
        tvType.setText(type);
        tvBillId.setText(billId);
        tvPayingId.setText(payingId);
        tvPrice.setText(getString(R.string.credit_value, price));
        btnPay.setText(R.string.continuation);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    bottomSheet = null;
                }
                // The bill id and paying id are the values the inquiry was made with, passed
                // through unchanged.
                presenter.requestBillPayment(billResponse, billId, payingId);
            }
        });
        bottomSheet.setContentView(sheetView);
        // The sheet view has a parent only after setContentView, so this line must come after it;
        // the expanded state shows the whole sheet at once.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.show();
    }

    /**
     * Second step: offers up to three ways to pay the same request. The in-app button hands off to
     * presenter.confirmPayment and resumes in onActivityResult. The pay button opens the payment
     * URL and resumes in onResume. The credit button goes straight to presenter.payWithCredit and
     * stores nothing here, and it is hidden when the payment data says it is not payable via
     * credit.
     */
    @Override
    public void showPaymentOptions(
            BillResponse billResponse, BillPaymentRequest paymentRequest, PaymentResponse paymentResponse, boolean inApp) {
        int priceInt = Integer.parseInt(billResponse.getData().getInfo().getPriceRial());
        String price = formatPrice(priceInt / 10);
        String type = getString(R.string.bill_type, BillType.getTitleByKey(String.valueOf(billResponse.getData().getInfo().getType())));

        bottomSheet = new BottomSheetDialog(getBaseActivity());
        View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_bill_payment, null);
        TextView tvType = sheetView.findViewById(R.id.tv_bill_type);
        TextView tvBillId = sheetView.findViewById(R.id.tv_bill_id);
        TextView tvPayingId = sheetView.findViewById(R.id.tv_paying_id);
        TextView tvPrice = sheetView.findViewById(R.id.tv_price);
        Button btnPay = sheetView.findViewById(R.id.btn_pay);
        Button btnPayCredit = sheetView.findViewById(R.id.btn_pay_with_credit);
        Button btnInApp = sheetView.findViewById(R.id.btn_in_app);
        btnInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    bottomSheet = null;
                }
                // paymentStarted stays false on this path, so onResume skips its status check and
                // the outcome comes through onActivityResult instead.
                inAppPaying = true;
                paymentCode = paymentResponse.getData().getIdentifier();
                pendingPayment = paymentRequest;
                inquiry = billResponse;
                presenter.confirmPayment(paymentRequest, paymentResponse);
            }
        });
        btnPay.setText(R.string.done_paying);
        if (!paymentResponse.getData().isPayableViaCredit())
            btnPayCredit.setVisibility(View.GONE);
        tvType.setText(type);
        tvPrice.setText(getString(R.string.credit_value, price));
        tvBillId.setText(paymentRequest.getBillId());
        tvPayingId.setText(paymentRequest.getPaymentId());
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    bottomSheet = null;
                }
                // Stored before the user leaves the app, so that onResume can check this
                // identifier's status, even after the fragment is recreated from saved state.
                paymentStarted = true;
                paymentCode = paymentResponse.getData().getIdentifier();
                pendingPayment = paymentRequest;
                inquiry = billResponse;
                // inApp is the presenter's flag, passed to openUrl unchanged.
                openUrl(paymentResponse.getData().getPaymentUrl(), inApp);
            }
        });
        btnPayCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    bottomSheet = null;
                }
                presenter.payWithCredit(paymentRequest, paymentResponse, billResponse);
            }
        });
        bottomSheet.setContentView(sheetView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.show();
    }


    @Override
    public void openPaymentGateway(BillPaymentRequest paymentRequest, PaymentResponse paymentResponse, AuthResponse authResponse) {
        this.paymentToken = authResponse;
        // nextInt(80001) yields 0 to 80000, so the order id lies between 10000 and 90000
        // inclusive; this class neither stores nor checks it later.
        int orderId = 10000 + new Random().nextInt(80001);
        Intent intent = new Intent(getBaseActivity(), PaymentInitiator.class);
        intent.putExtra("Type", authResponse.getData().getType());
        intent.putExtra("Token", authResponse.getData().getToken());
        intent.putExtra("OrderID", orderId);
        // Request code 1 is the value onActivityResult matches, so the two must change together.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with request code 1, including a cancel, leads to verifyPayment with the
        // fields stored by the in-app button, so those must be set before the gateway starts.
        // super.onActivityResult is not called, and other request codes are ignored here.
        if (requestCode == 1) {
            handlePaymentResult(resultCode, data);
            presenter.verifyPayment(pendingPayment, paymentCode, paymentToken, inquiry);
        }
    }

    /**
     * Shows a verified payment: the type title comes from the inquiry's type id, the ids from the
     * request, and the price and bank tracking id from the transaction.
     */
    @Override
    public void showSuccessDialog(BillPaymentRequest billPaymentRequest, TransactionResponse transactionResponse, BillResponse inquiryResponse) {
        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_success_bill, null);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(getString(R.string.paying_the_bill_value, BillType.getTitleById("" + inquiryResponse.getData().getInfo().getTypeId())));
        ((TextView) view.findViewById(R.id.tv_pay_id)).setText(billPaymentRequest.getPaymentId());
        ((TextView) view.findViewById(R.id.tv_bill_id)).setText(billPaymentRequest.getBillId());
        ((TextView) view.findViewById(R.id.tv_price)).setText(transactionResponse.getData().getTransaction().getCreditValueText());
        ((TextView) view.findViewById(R.id.tv_tracking_id)).setText(transactionResponse.getData().getTransaction().getPaymentDetails().getBankTrackingId());
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Starts the success animation 300 ms after the dialog is created, through a Handler on
        // the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_success);
                animationView.playAnimation();
            }
        }, 300);
    }


    /**
     * Shows a failed payment with the given message. errorCode has equals called on it, so it must
     * not be null.
     */
    @Override
    public void showFailureDialog(String errorMessage, String errorCode, BillResponse inquiryResponse) {
        int priceInt = Integer.parseInt(inquiryResponse.getData().getInfo().getPriceRial());
        String price = formatPrice(priceInt / 10);

        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_failed_bill, null);
        ((TextView) view.findViewById(R.id.tv_error)).setText(errorMessage);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(getString(R.string.paying_the_bill) + "-" + inquiryResponse.getData().getInfo().getBillTypeTitle());
        ((TextView) view.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value, price));
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        // Only the exact code "52001" reveals the add-credit button; its click closes the dialog
        // and opens the credit top-up screen. For other codes the button keeps its layout
        // visibility.
        if (errorCode.equals("52001"))
            view.findViewById(R.id.btn_add_credit).setVisibility(View.VISIBLE);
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

    /**
     * Like showSuccessDialog but fed from a transaction record; the title comes from the record
     * itself rather than from the bill type.
     */
    @Override
    public void showPaySuccess(BillPaymentRequest billPaymentRequest, TransactionListResponse.TransactionRecord transaction, BillResponse inquiryResponse) {
        final View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_success_bill, null);
        ((TextView) view.findViewById(R.id.tv_trans_title)).setText(transaction.getTitle());
        ((TextView) view.findViewById(R.id.tv_pay_id)).setText(billPaymentRequest.getPaymentId());
        ((TextView) view.findViewById(R.id.tv_bill_id)).setText(billPaymentRequest.getBillId());
        ((TextView) view.findViewById(R.id.tv_price)).setText(transaction.getCreditValueText());
        ((TextView) view.findViewById(R.id.tv_tracking_id)).setText(transaction.getPaymentDetails().getBankTrackingId());
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void showPayFailure(BillPaymentRequest billPaymentRequest, TransactionListResponse.TransactionRecord transaction, BillResponse inquiryResponse) {
        int priceInt = Integer.parseInt(inquiryResponse.getData().getInfo().getPriceRial());
        String price = formatPrice(priceInt / 10);
        final View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_failed_bill, null);
        ((TextView) view.findViewById(R.id.tv_error)).setText(R.string.not_payed_successfully);
        ((TextView) view.findViewById(R.id.tv_trans_title))
                .setText(getString(R.string.paying_the_bill) + "-" + inquiryResponse.getData().getInfo().getBillTypeTitle());
        ((TextView) view.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value, price));
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        // A missing or empty bank tracking id hides the whole tracking row instead of showing a
        // blank value.
        if (transaction.getPaymentDetails().getBankTrackingId() == null || transaction.getPaymentDetails().getBankTrackingId().equals(""))
            view.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);
        else
            ((TextView) view.findViewById(R.id.tv_tracking_id)).setText(transaction.getPaymentDetails().getBankTrackingId());
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void onResume() {
        super.onResume();
        // Runs the status check once per web payment: both values are cleared right after, so
        // later resumes do nothing until the pay button sets them again. The in-app path never
        // sets paymentStarted, so it never gets here.
        if (paymentStarted && !paymentCode.equals("")) {
            presenter.checkPaymentStatus(paymentCode, pendingPayment, inquiry);
            paymentStarted = false;
            paymentCode = "";
        }
    }

    /**
     * Opens the credit top-up screen; the add-credit button in showFailureDialog uses it.
     */
    public void openIncreaseCredit() {
        startActivity(IncreaseCreditActivity.createIntent(getBaseActivity()));
    }

    @Override
    public void onDestroyView() {
        // presenter is still null when onViewCreated found no injector, hence the check. Detaching
        // happens before super.onDestroyView tears the view down.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }
}
