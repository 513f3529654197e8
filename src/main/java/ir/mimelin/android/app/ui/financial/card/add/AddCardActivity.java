/*
 * Collects a bank card's number, expiry, holder name and CVV2, restyles the card preview while the
 * number is typed, and hands a checked card to the presenter. onCreate has to inject the
 * presenter, bind the views and attach itself before initViews runs, because initViews reads the
 * bound views and installs the number watcher. The watcher compares the first six digits with each
 * bank's bin codes and recolours the preview to match. The add button builds a BankInfo for
 * AddCardPresenter.addCard, and the presenter answers through returnCard or finishWithoutCard,
 * which both set a result and finish.
 */
package ir.mimelin.android.app.ui.financial.card.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.financial.card.BankCardUtils;
import ir.mimelin.android.app.widget.GradientMaskDrawable;
import ir.mimelin.android.app.widget.MaskedEditText;

import java.util.List;

import javax.inject.Inject;

public class AddCardActivity extends BaseActivity implements AddCardView {
    @Inject
    AddCardPresenter<AddCardView> presenter;

    @BindView(R.id.container)
    ConstraintLayout constraintLayout;
    @BindView(R.id.et_number)
    MaskedEditText etNumber;
    @BindView(R.id.et_expire)
    MaskedEditText etExpire;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cvv)
    EditText etCVV2;
    @BindView(R.id.tv_number_header)
    TextView tvNumberHeader;
    @BindView(R.id.tv_expire)
    TextView tvExpire;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private int[] gradientColors;
    /**
     * Fallback bank, set to BankInfo.UNKNOWN in initViews; its colours are used whenever fewer
     * than six digits are typed.
     */
    BankInfo card;
    /**
     * Banks whose bin codes the number watcher searches; filled in initViews, so the watcher must
     * not run before then.
     */
    private List<BankInfo> cards;
    /**
     * Checked in returnCard: while it is -1, the saved card is put into the result intent under
     * "object".
     */
    private int requestType = -1;

    public static Intent createIntent(final Context context) {
        return new Intent(context, AddCardActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // Injection has to come first, because presenter is null until this call assigns it.
        getComponent().injectAddCardActivity(this);
        setUnbinder(ButterKnife.bind(this));
        // Attaching lets the presenter call back returnCard, finishWithoutCard and
        // showErrorMessageRes on this activity.
        presenter.attachView(this);
        initViews();
    }

    @OnClick(R.id.btn_add)
    void addClick() {
        // Checks run in order and stop at the first failure: length, then bank prefix, then CVV2,
        // then holder name. For example, 15 digits only shows the 16-digit message.
        if (etNumber.getCleanText().length() != 16) {
            showErrorMessageRes(R.string.bank_number_must_16_digit);
            return;
        }
        if (!BankCardUtils.hasBankPrefix(etNumber.getCleanText())) {
            showErrorMessageRes(R.string.bank_number_wrong);
            return;
        }
        // CVV2 may be left empty or must have at least three characters: "" and "123" pass, but
        // "12" shows the wrong-CVV2 message.
        if (isEmptyEditText(etCVV2) || getEditTextString(etCVV2).length() >= 3) {
            if (!isEmptyEditText(etName)) {
                BankInfo bankInfo = new BankInfo();
                bankInfo.setExtra(getEditTextString(etCVV2));
                bankInfo.setExpiry(etExpire.getCleanText());
                bankInfo.setHolder(getEditTextString(etName));
                bankInfo.setCardNumber(etNumber.getCleanText());
                // The issuer comes from the bank name shown on the preview, which the watcher set
                // from the last bin match or from the UNKNOWN bank.
                bankInfo.setIssuer(BankCardUtils.getBankNameEn(tvBankName.getText().toString()));
                // Passing false means a card whose number is already stored is reported with the
                // card-exists message rather than replaced.
                presenter.addCard(bankInfo, false);
            } else
                showErrorMessageRes(R.string.input_bank_owner_name);
        } else {
            showErrorMessageRes(R.string.wrong_cvv2);
        }

    }

    @OnClick(R.id.btn_scan)
    void scanClick() {
        startScan();
    }

    public void startScan() {

    }

    @OnClick(R.id.iv_close)
    void closeClick() {
        // The presenter answers by calling finishWithoutCard, which closes with RESULT_CANCELED.
        presenter.cancel();
    }

    @Override
    protected void initViews() {
        cards = BankInfo.getBanks();
        card = BankInfo.UNKNOWN;
        int textColor = BankCardUtils.getBankTextColor(card.getIssuer());
        gradientColors = new int[]{
                BankCardUtils.getBankGradientStart(card.getIssuer()),
                BankCardUtils.getBankGradientEnd(card.getIssuer())
        };
        // Two backgrounds are set here; the call below runs last, so it decides the initial look:
        // the start colour twice at angle 90.
        constraintLayout.setBackground(new GradientMaskDrawable(this, gradientColors, 270));
        tvBankName.setText(BankCardUtils.getBankNameFa(card.getIssuer()));
        tvNumberHeader.setTextColor(textColor);
        etName.setTextColor(textColor);
        etCVV2.setTextColor(textColor);
        tvExpire.setTextColor(textColor);
        tvBankName.setTextColor(textColor);
        etNumber.setTextColor(BankCardUtils.getBankNumberColor(card.getIssuer()));
        etExpire.setTextColor(BankCardUtils.getBankNumberColor(card.getIssuer()));
        constraintLayout.setBackground(new GradientMaskDrawable(this,
                new int[]{
                        BankCardUtils.getBankGradientStart(card.getIssuer()),
                        BankCardUtils.getBankGradientStart(card.getIssuer())
                }, 90));
        ivLogo.setImageDrawable(null);

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes the mask's dash and space characters so only digits are measured; typing
                // "1234 56" gives "123456" and starts the bin lookup.
                String cardNumber = s.toString().replace("—", "").replace(" ", "");
                if (cardNumber.length() >= 6) {
                    // The first six digits identify the issuing bank
                    for (BankInfo cardInfo : cards) {
                        String[] binCodes = cardInfo.getBinCodes();
                        for (String bin : binCodes) {
                            // There is no break, so if several banks list the same six-digit
                            // prefix, the last one in cards sets the look. A number of six or more
                            // digits that matches no bin leaves the previous styling in place.
                            if (bin.equals(cardNumber.substring(0, 6))) {
                                tvBankName.setText(BankCardUtils.getBankNameFa(cardInfo.getIssuer()));
                                etNumber.setTextColor(
                                        BankCardUtils.getBankNumberColor(cardInfo.getIssuer()));
                                etExpire.setTextColor(
                                        BankCardUtils.getBankNumberColor(cardInfo.getIssuer()));
                                int textColor = BankCardUtils.getBankTextColor(cardInfo.getIssuer());
                                tvNumberHeader.setTextColor(textColor);
                                tvBankName.setTextColor(textColor);
                                etName.setTextColor(textColor);
                                etCVV2.setTextColor(textColor);
                                tvExpire.setTextColor(textColor);
                                constraintLayout.setBackground(new GradientMaskDrawable(
                                        AddCardActivity.this,
                                        new int[]{
                                                BankCardUtils.getBankGradientStart(cardInfo.getIssuer()),
                                                BankCardUtils.getBankGradientEnd(cardInfo.getIssuer())
                                        }, 270));
                                // The logo is taken from the matched bank's drawable resource.
                                ivLogo.setImageDrawable(getResources().getDrawable(cardInfo.getLogoRes()));
                            }
                        }
                    }
                } else {
                    // Reached when digits are deleted back below six, for example from "123456" to
                    // "12345". This resets the preview to the UNKNOWN bank and clears the logo.
                    gradientColors = new int[]{
                            BankCardUtils.getBankGradientStart(card.getIssuer()),
                            BankCardUtils.getBankGradientStart(card.getIssuer())
                    };
                    constraintLayout.setBackground(new GradientMaskDrawable(AddCardActivity.this,
                            gradientColors, 270));
                    tvBankName.setText(BankCardUtils.getBankNameFa(card.getIssuer()));
                    int textColor = BankCardUtils.getBankTextColor(card.getIssuer());
                    tvNumberHeader.setTextColor(textColor);
                    etName.setTextColor(textColor);
                    etCVV2.setTextColor(textColor);
                    tvExpire.setTextColor(textColor);
                    tvBankName.setTextColor(textColor);
                    // In this branch the number and expiry take the plain text colour, not
                    // getBankNumberColor.
                    etNumber.setTextColor(textColor);
                    etExpire.setTextColor(textColor);
                    // This call runs after the one above it, so the background actually shown uses
                    // the start colour twice at angle 0.
                    constraintLayout.setBackground(new GradientMaskDrawable(AddCardActivity.this,
                            new int[]{
                                    BankCardUtils.getBankGradientStart(card.getIssuer()),
                                    BankCardUtils.getBankGradientStart(card.getIssuer())
                            }, 0));
                    ivLogo.setImageDrawable(null);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideKeyboard();
        // Cancelling returns no data to the caller.
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void finishWithoutCard() {
        hideKeyboard();
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void returnCard(BankInfo bankInfo) {
        hideKeyboard();
        // The intent carries a card only when requestType is -1; RESULT_OK is sent either way.
        Intent intent = new Intent();
        if (requestType == -1)
            intent.putExtra("object", bankInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling into a destroyed
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

}
