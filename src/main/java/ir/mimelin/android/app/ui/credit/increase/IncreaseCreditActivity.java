/*
 * Runs the screen where a logged-in user picks or types a credit amount and pays for it, handing
 * every server step to the injected presenter and showing its answers. Submitting the amount
 * brings back a bottom sheet with two routes: opening a payment URL, which is checked in onResume
 * once the user comes back, or an in-app gateway started with startActivityForResult, whose result
 * triggers a verification call. Both routes share pendingToken, which holds the payment identifier
 * between the choice and the later check. That token, pendingOrder and awaitingPayment are saved
 * in the instance state so a re-created screen can still finish the check.
 */
package ir.mimelin.android.app.ui.credit.increase;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import ir.mimelin.android.R;
import ir.mimelin.android.app.callback.OnItemClickCallback;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.quickaccess.Quota;
import ir.mimelin.android.app.model.update.info.auth.AuthResponse;
import ir.mimelin.android.app.model.update.info.payment.PaymentResponse;
import ir.mimelin.android.app.model.update.info.payment.TransactionListResponse;
import ir.mimelin.android.app.listener.RecyclerItemClickListener;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.vitrin.phone.direct_charge.ChargeAmountAdapter;
import ir.mimelin.android.app.utils.DialogUtils;
import ir.mimelin.android.app.utils.Logger;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.normebex.mpl.pecpayment.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

public class IncreaseCreditActivity extends BaseActivity implements IncreaseCreditView {

    @Inject
    IncreaseCreditPresenter<IncreaseCreditView> presenter;

    @Inject
    ChargeAmountAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R.id.et_amount)
    EditText etAmount;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.sv_root)
    ScrollView svRoot;

    @BindView(R.id.btn_continue)
    Button btnSubmit;

    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Order response from the in-app route, set in startPayment and read in onActivityResult to
     * verify the payment.
     */
    private AuthResponse pendingOrder;
    /**
     * Set only by the payment-URL button, and consumed and cleared by onResume.
     */
    boolean awaitingPayment = false;
    /**
     * Identifier of the payment in progress; an empty value means onResume has nothing to check.
     */
    private String pendingToken = "";
    private boolean inAppPaymentStarted = false;

    /**
     * The intent has no action, so initViews skips the quick-access branch and the presenter gets
     * a null entity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, IncreaseCreditActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_credit);
        getComponent().injectIncreaseCreditActivity(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.attachView(this);
        // A payment under way when the system re-created the screen is picked up again.
        if (savedInstanceState != null) {
            pendingToken = savedInstanceState.getString("pending_token", "");
            pendingOrder = (AuthResponse) savedInstanceState.getSerializable("pending_order");
            awaitingPayment = savedInstanceState.getBoolean("awaiting_payment");
        }
        initViews();
    }

    /**
     * Keeps the pending payment across re-creation under the same keys that onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pending_token", pendingToken);
        outState.putSerializable("pending_order", pendingOrder);
        outState.putBoolean("awaiting_payment", awaitingPayment);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.iv_close)
    void closeClick() {
        presenter.onCloseClicked();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_continue)
    void submitClick() {
        // The raw field text goes to the presenter, which handles the login check and the server
        // request.
        presenter.requestPaymentOptions(getEditTextString(etAmount));
    }

    @Override
    protected void initViews() {
        // The amount chips scroll sideways and are laid out in reverse order.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new OnItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an unselected quota makes it the only enabled one and copies its value
                // into the field. Tapping the quota that is already enabled does nothing. The
                // setText call also fires the text watcher below.
                if (!adapter.getItem(position).isEnabled()) {
                    for (Quota quota : adapter.getAmounts()) {
                        quota.setEnabled(false);
                    }
                    adapter.getItem(position).setEnabled(true);
                    adapter.notifyDataSetChanged();
                    etAmount.setText("" + adapter.getItem(position).getThousandValue());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher runs for programmatic setText calls too, so preset amounts also
                // scroll the view down to the continue button and are passed to
                // adapter.selectAmount.
                if (s.length() > 0) {
                    svRoot.smoothScrollTo(0, btnSubmit.getBottom());
                }
                String amount = s.toString();
                adapter.selectAmount(amount);
            }
        });
        etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    svRoot.smoothScrollTo(0, btnSubmit.getBottom());
                }
            }
        });

        QuickAccess quickAccess = null;

        // The quick-access path needs both the action and the extras. It fills in the stored
        // price, and the presenter then starts the payment request for it right away.
        if (getIntent().getAction() != null && getIntent().getAction().equals("action_quick_access")
                && getIntent().getExtras() != null) {
            quickAccess = (QuickAccess) getIntent().getExtras().getSerializable("param_access");
            etAmount.setText(quickAccess.getPrice().getValue());
        }
        presenter.handleQuickAccess(quickAccess);
    }

    @Override
    public void showCreditList(ArrayList<Quota> creditList) {
        adapter.addAmounts(creditList);
        // Only an empty field gets the first quota's value, so a prefilled quick-access amount is
        // kept. The presenter's list is built with five entries, so index 0 exists.
        if (isEmptyEditText(etAmount)) {
            etAmount.setText("" + creditList.get(0).getThousandValue());
        }
    }

    @Override
    public void showPaymentPrompt(String amount, PaymentResponse response, boolean internalBrowser) {
        // Any earlier sheet is dismissed so that pressing continue again does not stack prompts.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this);
        View bottomSheet = LayoutInflater.from(this).inflate(R.layout.bottomsheet_add_credit_prompt, null);
        TextView tvPrice = bottomSheet.findViewById(R.id.tv_price);
        Button btnPay = bottomSheet.findViewById(R.id.btn_pay);
        Button btnInApp = bottomSheet.findViewById(R.id.btn_in_app);
        // The amount must parse as an int, because it is the text the user entered, passed through
        // the presenter unchanged.
        tvPrice.setText(getString(R.string.credit_value, PhoneUtils.formatPrice(Integer.parseInt(amount))));

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is cleared after dismissing so that onDestroy and the next prompt do
                // not act on a closed sheet.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // Going to the browser pauses this screen. When the user comes back, onResume sees
                // this flag and the token and asks for the transaction status.
                awaitingPayment = true;
                pendingToken = response.getData().getIdentifier();
                openUrl(response.getData().getPaymentUrl(), internalBrowser);
            }
        });

        btnInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    bottomSheetDialog = null;
                }
                // In the in-app route the presenter first requests an order for this payment; on
                // success it calls startPayment.
                inAppPaymentStarted = true;
                pendingToken = response.getData().getIdentifier();
                presenter.requestOrder(amount, response);
            }
        });
        bottomSheetDialog.setContentView(bottomSheet);
        // The inflated layout's parent is the dialog's sheet container. Setting it to expanded
        // shows the whole prompt at once instead of a partly open sheet.
        bottomSheetBehavior = BottomSheetBehavior
                .from((View) bottomSheet.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.show();
    }

    @Override
    public void startPayment(String amount, PaymentResponse response, AuthResponse authResponse) {
        // Kept so onActivityResult can pass the order's token to verifyPayment.
        pendingOrder = authResponse;
        Random rand = new Random();
        // nextInt(80001) returns 0 to 80000, so the order id falls between 10000 and 90000
        // inclusive. For example, a draw of 0 gives 10000.
        int orderId = 10000 + rand.nextInt(80000 + 1);
        Logger.debug("Order id=" + orderId);
        Intent paymentGateway = new Intent(this, PaymentInitiator.class);
        paymentGateway.putExtra("Type", authResponse.getData().getType());
        paymentGateway.putExtra("Token", authResponse.getData().getToken());
        paymentGateway.putExtra("OrderID", orderId);
        // Request code 1 is the one onActivityResult matches.
        startActivityForResult(paymentGateway, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Verification runs for every result code once handlePaymentResult has seen it, so the
        // server's answer decides whether the success or the failure dialog appears.
        if (requestCode == 1) {
            handlePaymentResult(resultCode, data);
            presenter.verifyPayment(pendingToken, pendingOrder);
        }
    }

    @Override
    public void showSuccessDialog(final TransactionListResponse.TransactionRecord record, boolean isQuickAccessExist, QuickAccess entity) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_credit, null);
        ((TextView) dialogView.findViewById(R.id.tv_trans_title)).setText(record.getTitle());
        ((TextView) dialogView.findViewById(R.id.tv_price)).setText(record.getCreditValueText());
        // A non-empty bank tracking id shows the tracking and time rows. A null or empty id hides
        // both rows.
        if (record.getPaymentDetails().getBankTrackingId() != null && !record.getPaymentDetails().getBankTrackingId().equals("")) {
            ((TextView) dialogView.findViewById(R.id.tv_tracking_id)).setText(record.getPaymentDetails().getBankTrackingId());
            ((TextView) dialogView.findViewById(R.id.tv_pay_time)).setText(record.getFormattedDate());
        } else {
            dialogView.findViewById(R.id.ll_tracking_id).setVisibility(View.GONE);
            dialogView.findViewById(R.id.ll_time).setVisibility(View.GONE);
        }

        // If the entity is already a quick access, the add button is hidden, so its listener can
        // never fire.
        if (isQuickAccessExist) {
            dialogView.findViewById(R.id.btn_add_to_access).setVisibility(View.GONE);
        }

        // The listeners are attached after the dialog exists because each one dismisses it.
        Dialog dialog = DialogUtils.createDialog(this, dialogView);
        dialogView.findViewById(R.id.btn_add_to_access).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.addQuickAccess(entity);
                goBack();
            }
        });
        dialogView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goBack();
            }
        });

        // The success animation starts 300 ms after the dialog is built, on the thread that
        // created the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
                animationView.setAnimation(R.raw.animation_success);
                animationView.playAnimation();
            }
        }, 300);
    }

    @Override
    public void showFailedDialog(TransactionListResponse.TransactionRecord trans) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_failed_credit, null);
        ((TextView) dialogView.findViewById(R.id.tv_trans_title)).setText(trans.getTitle());
        ((TextView) dialogView.findViewById(R.id.tv_price)).setText(trans.getCreditValueText());
        Dialog dialog = DialogUtils.createDialog(this, dialogView);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goBack();
            }
        });
    }

    @Override
    public void goBack() {
        // Leaving the screen goes through the normal back handling, so the presenter and the
        // dialogs end up in the same place as a back press.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs once for each browser trip. Clearing the flag and the token stops later
        // resumes from querying the same payment again.
        if (awaitingPayment && !pendingToken.equals("")) {
            presenter.checkTransactionStatus(pendingToken);
            awaitingPayment = false;
            pendingToken = "";
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes any in-flight presenter callbacks fail their isViewAttached check.
        // The sheet is dismissed so that its window does not outlive the activity.
        presenter.detachView();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        super.onDestroy();
    }
}
