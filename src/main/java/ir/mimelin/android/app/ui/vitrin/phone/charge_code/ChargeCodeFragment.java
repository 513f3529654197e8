/*
 * Runs the charge-code purchase screen. It binds an operator spinner and a horizontal list of
 * amounts, sends the chosen operator and rial amount to the presenter, and shows the answers as a
 * bottom sheet of payment choices followed by a success or failure dialog. Browser payments are
 * picked up again in onResume through payPending and identifier. In-app payments come back through
 * onActivityResult with request code 1. The payment fields pass through the saved-state bundle, so
 * a result that arrives after recreation still reaches the presenter with its order.
 */
package ir.mimelin.android.app.ui.vitrin.phone.charge_code;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.di.ActivityFragmentInjector;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TopUpRequest;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse.TransactionRecord;
import ir.mimelin.android.app.model.update.info.payment.TransactionResponse;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.ui.base.BaseFragment;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.Operator;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

/**
 * Charge-code (PIN) purchase: the user picks an operator and an amount, then pays with credit, in
 * the browser or through the in-app gateway.
 */
public class ChargeCodeFragment extends BaseFragment implements ChargeCodeView, AdapterView.OnItemSelectedListener {

    @Inject
    ChargeCodeContract<ChargeCodeView> presenter;
    @Inject
    ChargeAmountAdapter chargeAdapter;
    @Inject
    LinearLayoutManager layoutManager;
    @BindView(R.id.sp_operator)
    Spinner spOperator;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Operator.toString() of the spinner's current entry. It stays empty until onItemSelected
     * runs, and onBuyClick sends it as it stands.
     */
    private String operator = "";
    /**
     * Selected amount in rial, as getTenThousandValue() gives it.
     */
    private int amount;
    /**
     * Quick-access item to replay. setPendingItem sets it before the view exists, and setupView
     * clears it after one use.
     */
    private QuickAccess pendingItem;
    /**
     * Kept only so dismissBottomSheet can close the current sheet from any of its three buttons.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * payPending marks a browser payment whose result is looked up in onResume.
     */
    private boolean payPending;
    /**
     * Only showNoConnection sets this, and nothing here resets it, so once true it stays true for
     * this fragment instance.
     */
    private boolean errorShown;
    /**
     * Order identifier of the payment being made. onResume compares it with "", so "" means no
     * browser payment is waiting.
     */
    private String identifier = "";
    /**
     * The order of the payment in progress, needed again when the browser or gateway result comes
     * back.
     */
    private TopUpRequest currentCharge;
    /**
     * Set in openPaymentGateway and read in onActivityResult, where it goes to verifyInAppPayment.
     */
    private AuthResponse paymentToken;

    /**
     * The payment fields are kept in the saved state, so a fragment recreated while the user pays
     * still has them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle. A fresh one keeps the defaults: payPending
        // false, identifier "", and a null charge and token.
        if (savedInstanceState != null) {
            payPending = savedInstanceState.getBoolean("payPending");
            // The "" default keeps identifier non-null, which the equals call in onResume relies
            // on.
            identifier = savedInstanceState.getString("identifier", "");
            currentCharge = (TopUpRequest) savedInstanceState.getSerializable("currentCharge");
            paymentToken = (AuthResponse) savedInstanceState.getSerializable("paymentToken");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must be exactly the ones onCreate reads back.
        outState.putBoolean("payPending", payPending);
        outState.putString("identifier", identifier);
        outState.putSerializable("currentCharge", currentCharge);
        outState.putSerializable("paymentToken", paymentToken);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getComponent may return null. In that case injection, binding and setup are all skipped
        // and the injected and bound fields stay null.
        ActivityFragmentInjector injector = getComponent();
        if (injector != null) {
            injector.injectChargeCodeFragment(this);
            // Binding must come before setupView, which uses spOperator and mRecyclerView.
            setUnbinder(ButterKnife.bind(this, view));
            // The presenter gets its view before setupView calls loadChargeOptions, so the options
            // can be reported back.
            presenter.attachView(this);
            setupView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_code;
    }

    @Override
    protected void setupView(View view) {
        // With reverse layout on a horizontal list, item 0 is drawn at the end edge and later
        // items extend toward the start.
        layoutManager.setReverseLayout(true);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chargeAdapter);
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), mRecyclerView, new OnItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        selectAmount(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        spOperator.setOnItemSelectedListener(this);

        // Must run before the replay loops below, which read the adapter's items to find the
        // matching amount.
        presenter.loadChargeOptions();
        // A quick-access item handed in through setPendingItem picks its operator and amount once.
        if (pendingItem != null && pendingItem.getType() == 1) {
            // Type 1 is the kind of entry the direct-charge presenter's buildQuickAccess creates
            // for a top-up.
            for (int i = 0; i < Operator.values().length; i++) {
                // The item's subtitle is compared with each Operator's toString(). If nothing
                // matches, the spinner keeps its current selection.
                if (Operator.values()[i].toString().equals(pendingItem.getCredit().getSubtitle()))
                    spOperator.setSelection(i);
            }
            for (int i = 0; i < chargeAdapter.getItemCount(); i++) {
                // Both sides are rial. If no tile is equal, amount keeps the first-tile default
                // from showChargeOptions.
                if (chargeAdapter.getItem(i).getTenThousandValue() == pendingItem.getCredit().getAmount())
                    selectAmount(i);
            }
        }
        // Cleared even when it was not type 1, so a later view setup on this instance does not
        // replay it.
        pendingItem = null;
    }

    /**
     * Single selection: the tapped amount becomes the only enabled one.
     */
    private void selectAmount(int position) {
        for (Quota item : chargeAdapter.getAmounts()) {
            item.setEnabled(false);
        }
        chargeAdapter.getItem(position).setEnabled(true);
        chargeAdapter.notifyDataSetChanged();
        // Replaces the default from showChargeOptions. Buying sends this tile's rial value.
        amount = chargeAdapter.getItem(position).getTenThousandValue();
    }

    @OnClick(R.id.btn_buy)
    void onBuyClick() {
        // Sends whatever operator and amount hold now. Before any selection these are "" and 0, or
        // the first tile's value once options have loaded.
        presenter.requestCharge(operator, amount);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The spinner entries follow Operator.values().
        operator = Operator.values()[position].toString();
        // The spinner's first child is the view showing the selection. It may not exist yet before
        // layout, and then the colouring is skipped.
        if (adapterView.getChildAt(0) != null)
            ((TextView) adapterView.getChildAt(0)).setTextColor(Operator.getOperatorColor(operator));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void showChargeOptions(ArrayList<Quota> quotas) {
        // Clearing first makes a repeated load replace the list instead of adding to it.
        chargeAdapter.clear();
        // getItem(0) just below assumes this list is non-empty.
        chargeAdapter.addAmounts(quotas);
        // The first amount is the default until the user taps another.
        amount = chargeAdapter.getItem(0).getTenThousandValue();
    }

    @Override
    public void showNoConnection() {
        // Recorded before the message is shown, so isErrorShown already reports true while it is
        // displayed.
        errorShown = true;
        showNetworkError();
    }

    @Override
    public boolean isErrorShown() {
        return errorShown;
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showPaymentConfirmation(final TopUpRequest charge, final PaymentResponse purchase, String credit, final boolean inBrowser) {
        // A new sheet is built on every call; the field always refers to the latest one.
        bottomSheetDialog = new BottomSheetDialog(getBaseActivity());
        View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_charge_code, null);
        Button btnPayWithCredit = sheetView.findViewById(R.id.btn_pay_with_credit);
        ((TextView) sheetView.findViewById(R.id.tv_trans_title)).setText(charge.getChargeTitle());
        ((TextView) sheetView.findViewById(R.id.tv_operator)).setText(Operator.getDisplayName(charge.getOperator()));
        ((TextView) sheetView.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value,
                PhoneUtils.formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));
        // The price above and the credit here both divide rial by 10: priceRial "50000" makes
        // formatPrice receive 5000. An empty credit leaves tv_credit as the layout defines it. A
        // non-numeric price or credit throws NumberFormatException.
        if (!credit.equals(""))
            ((TextView) sheetView.findViewById(R.id.tv_credit)).setText(getString(R.string.your_credit_value,
                    getString(R.string.credit_value, PhoneUtils.formatPrice(Long.parseLong(credit) / 10))));
        // When credit payment is not allowed for this order, only the browser and in-app buttons
        // remain.
        if (!purchase.getData().isPayableViaCredit())
            btnPayWithCredit.setVisibility(View.GONE);

        sheetView.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBottomSheet();
                // Looked up in onResume once the user comes back from the payment page.
                payPending = true;
                // Set together with payPending, so onResume's check sees both conditions.
                identifier = purchase.getData().getIdentifier();
                currentCharge = charge;
                openUrl(purchase.getData().getPaymentUrl(), inBrowser);
            }
        });
        sheetView.findViewById(R.id.btn_in_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBottomSheet();
                // payPending is not set on this path. The result arrives through onActivityResult,
                // which reads identifier and currentCharge.
                identifier = purchase.getData().getIdentifier();
                currentCharge = charge;
                presenter.requestInAppPayment(charge, purchase);
            }
        });
        btnPayWithCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissBottomSheet();
                presenter.confirmCharge(charge, purchase);
            }
        });

        bottomSheetDialog.setContentView(sheetView);
        // The parent exists only after setContentView, so this must come after it. It opens the
        // sheet fully instead of at its peek height.
        BottomSheetBehavior.from((View) sheetView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    private void dismissBottomSheet() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    @Override
    public void openPaymentGateway(TopUpRequest charge, PaymentResponse purchase, AuthResponse authResponse) {
        // Stored here and in the saved-state bundle, so the verification after the gateway still
        // has the token if the fragment was rebuilt.
        paymentToken = authResponse;
        Intent intentPay = new Intent(getBaseActivity(), PaymentInitiator.class);
        intentPay.putExtra("Type", authResponse.getData().getType());
        intentPay.putExtra("Token", authResponse.getData().getToken());
        // nextInt(80001) returns 0 to 80000, so OrderID falls between 10000 and 90000 inclusive.
        intentPay.putExtra("OrderID", 10000 + new Random().nextInt(80001));
        // Request code 1 is the one onActivityResult matches.
        startActivityForResult(intentPay, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Whatever the gateway answers, the backend decides whether the order is paid.
        if (requestCode == 1) {
            handlePaymentResult(resultCode, data);
            // currentCharge and identifier were set by the in-app button. paymentToken was set by
            // openPaymentGateway. All three are restored from the bundle if the fragment was
            // recreated meanwhile.
            presenter.verifyInAppPayment(currentCharge, identifier, paymentToken);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, but acts only after the browser button has
        // set payPending and a non-empty identifier.
        if (payPending && !identifier.equals("")) {
            presenter.checkBrowserPayment(identifier, currentCharge);
            // Both flags are reset right after the call, so a later resume does not look up the
            // same order again.
            payPending = false;
            identifier = "";
        }
    }

    @Override
    public void showChargeSuccess(TransactionResponse response, TopUpRequest charge, boolean inQuickAccess, QuickAccess quickAccess) {
        // Payment details can be missing from a credit payment's transaction. The tracking id is
        // then null and the dialog hides its tracking row.
        String trackingId = response.getData().getTransaction().getPaymentDetails() != null
                ? response.getData().getTransaction().getPaymentDetails().getBankTrackingId() : null;
        showSuccessDialog(response.getData().getTransaction().getTitle(), charge, trackingId, inQuickAccess, quickAccess);
    }

    @Override
    public void showPaySuccess(TopUpRequest charge, boolean inQuickAccess, QuickAccess quickAccess, TransactionRecord record) {
        showSuccessDialog(charge.getChargeTitle(), charge, record.getPaymentDetails().getBankTrackingId(), inQuickAccess, quickAccess);
    }

    private void showSuccessDialog(String title, TopUpRequest charge, String trackingId, boolean inQuickAccess, final QuickAccess quickAccess) {
        // Shared by both success paths. The title comes from the transaction for credit payments
        // and from the order otherwise.
        final View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_success_direct_charge, null);
        ((TextView) view.findViewById(R.id.tv_trans_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(Operator.getDisplayName(charge.getOperator()));
        ((TextView) view.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value,
                PhoneUtils.formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));
        // The tracking row is hidden when there is no tracking id.
        if (trackingId != null)
            ((TextView) view.findViewById(R.id.tv_tracking_id)).setText(trackingId);
        else
            view.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);

        // The dialog is created before the buttons are wired; the listeners are attached to views
        // inside it afterwards.
        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        if (inQuickAccess)
            view.findViewById(R.id.btn_add_to_access).setVisibility(View.GONE);
        view.findViewById(R.id.btn_add_to_access).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.addQuickAccess(quickAccess);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        playAnimation(view, R.raw.animation_success);
    }

    @Override
    public void showErrorDialog(String message, String code, TopUpRequest charge) {
        // Only the exact code "52001" turns on the add-credit button. Using the literal as the
        // receiver means a null code gives false instead of throwing.
        showFailureDialog(message, "52001".equals(code), charge);
    }

    @Override
    public void showPayFailure(TopUpRequest charge, TransactionRecord record) {
        // The record is not read. The message is fixed and no credit is offered.
        showFailureDialog(getString(R.string.not_payed_successfully), false, charge);
    }

    private void showFailureDialog(String message, boolean offerCredit, TopUpRequest charge) {
        final View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.dialog_pay_failed_direct_charge, null);
        ((TextView) view.findViewById(R.id.tv_error)).setText(message);
        ((TextView) view.findViewById(R.id.tv_trans_title)).setText(charge.getChargeTitle());
        ((TextView) view.findViewById(R.id.tv_phone)).setText(Operator.getDisplayName(charge.getOperator()));
        ((TextView) view.findViewById(R.id.tv_price)).setText(getString(R.string.credit_value,
                PhoneUtils.formatPrice(Integer.parseInt(charge.getPriceRial()) / 10)));

        final Dialog dialog = DialogUtils.createDialog(getBaseActivity(), view);
        // Not enough credit: the add-credit button opens the credit screen.
        if (offerCredit)
            view.findViewById(R.id.btn_add_credit).setVisibility(View.VISIBLE);
        view.findViewById(R.id.btn_add_credit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(IncreaseCreditActivity.createIntent(getBaseActivity()));
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        playAnimation(view, R.raw.animation_error);
    }

    /**
     * Starts the dialog's animation 300 ms after the dialog is shown.
     */
    private void playAnimation(final View view, final int animation) {
        // A Handler made here uses the current thread's looper, which is the main thread in these
        // UI callbacks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both the success and failure layouts must contain R.id.animation_view, which is
                // looked up from the dialog's root view.
                LottieAnimationView animationView = view.findViewById(R.id.animation_view);
                animationView.setAnimation(animation);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        // presenter is null when getComponent returned null in onViewCreated, because injection
        // never ran.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Takes effect only before the view is created; setupView applies the item once.
     */
    public void setPendingItem(QuickAccess pendingItem) {
        this.pendingItem = pendingItem;
    }
}
