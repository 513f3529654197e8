/*
 * Screen that previews a bank card row and restyles it as a card number is typed. It starts with
 * the UNKNOWN bank's name, colours and background. After each edit it strips separators from the
 * number and, once six characters are present, compares them with every BIN code of every bank
 * from BankInfo.getBanks(). A match applies that bank's name, text colours, gradient background
 * and logo, while fewer than six characters restore the UNKNOWN styling. The number field drives
 * all changes; the expiry field only has its colour set.
 */
package ir.mimelin.android.app.ui.test;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.mimelin.android.R;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.ui.financial.card.BankCardUtils;
import ir.mimelin.android.app.widget.GradientMaskDrawable;
import ir.mimelin.android.app.widget.MaskedEditText;

import java.util.List;

public class TestActivity extends BaseActivity {

    @BindView(R.id.container)
    ConstraintLayout constraintLayout;
    @BindView(R.id.et_number)
    MaskedEditText etNumber;
    @BindView(R.id.et_expire)
    MaskedEditText etExpire;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_number_header)
    TextView tvNumberHeader;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Fallback bank used for the first styling and for short input; it is never reassigned here.
     */
    BankInfo bankCard;
    /**
     * Colour pair for the fallback background, rebuilt on each short-input edit.
     */
    private int[] gradientColors;
    /**
     * Bank list loaded once in onCreate and scanned on every edit with six or more characters.
     */
    private List<BankInfo> banks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.row_bank_card);

        // Binding must follow setContentView, because the fields are looked up in that layout.
        ButterKnife.bind(this);

        banks = BankInfo.getBanks();

        bankCard = BankInfo.UNKNOWN;
        // The first styling uses the same UNKNOWN lookups as the watcher's short-input branch, so
        // the card starts in its fallback look.
        gradientColors = new int[]{BankCardUtils.getBankGradientStart(bankCard.getIssuer()), BankCardUtils.getBankGradientStart(bankCard.getIssuer())};
        constraintLayout.setBackground(new GradientMaskDrawable(this, gradientColors, 270));
        tvBankName.setText(BankCardUtils.getBankNameFa(bankCard.getIssuer()));
        tvNumberHeader.setTextColor(BankCardUtils.getBankTextColor(bankCard.getIssuer()));
        tvBankName.setTextColor(BankCardUtils.getBankTextColor(bankCard.getIssuer()));
        etNumber.setTextColor(BankCardUtils.getBankNumberColor(bankCard.getIssuer()));
        etExpire.setTextColor(BankCardUtils.getBankNumberColor(bankCard.getIssuer()));
        constraintLayout.setBackground(new GradientMaskDrawable(this, new int[]{BankCardUtils.getBankGradientStart(bankCard.getIssuer()), BankCardUtils.getBankGradientStart(bankCard.getIssuer())}, 90));
        // No logo is shown until a bank matches.
        ivLogo.setImageDrawable(null);

        etNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                // Removes em dashes and spaces to leave the digits; for example "1234 5678"
                // becomes "12345678", length 8, so the prefix "123456" is checked.
                String numberOnlyRtl = s.toString().replace("—", "").replace(" ", "");
                // Below six characters there is no full prefix, so the fallback styling applies;
                // this branch also covers an emptied field.
                if (numberOnlyRtl.length() >= 6) {
                    // match the first six digits against each bank's BIN codes
                    for (BankInfo b : banks) {
                        String[] binCodes = b.getBinCodes();
                        for (String code : binCodes) {
                            // The loop does not stop at a match, so if several banks list the same
                            // prefix, the last one in the list sets the final styling. When
                            // nothing matches, the styling from before this edit stays.
                            if (code.equals(numberOnlyRtl.substring(0, 6))) {
                                tvBankName.setText(BankCardUtils.getBankNameFa(b.getIssuer()));
                                tvNumberHeader.setTextColor(BankCardUtils.getBankTextColor(b.getIssuer()));
                                tvBankName.setTextColor(BankCardUtils.getBankTextColor(b.getIssuer()));
                                etNumber.setTextColor(BankCardUtils.getBankNumberColor(b.getIssuer()));
                                etExpire.setTextColor(BankCardUtils.getBankNumberColor(b.getIssuer()));
                                constraintLayout.setBackground(new GradientMaskDrawable(TestActivity.this, new int[]{BankCardUtils.getBankGradientStart(b.getIssuer()), BankCardUtils.getBankGradientEnd(b.getIssuer())}, 270));
                                // getLogoRes() must name an existing drawable, or getDrawable
                                // throws.
                                ivLogo.setImageDrawable(getResources().getDrawable(b.getLogoRes()));
                            }
                        }
                    }
                } else {
                    // Rebuilt from the fallback bank on every short edit.
                    gradientColors = new int[]{BankCardUtils.getBankGradientStart(bankCard.getIssuer()), BankCardUtils.getBankGradientStart(bankCard.getIssuer())};
                    constraintLayout.setBackground(new GradientMaskDrawable(TestActivity.this, gradientColors, 270));

                    tvBankName.setText(BankCardUtils.getBankNameFa(bankCard.getIssuer()));
                    tvNumberHeader.setTextColor(BankCardUtils.getBankTextColor(bankCard.getIssuer()));
                    tvBankName.setTextColor(BankCardUtils.getBankTextColor(bankCard.getIssuer()));
                    etNumber.setTextColor(BankCardUtils.getBankNumberColor(bankCard.getIssuer()));
                    etExpire.setTextColor(BankCardUtils.getBankNumberColor(bankCard.getIssuer()));
                    constraintLayout.setBackground(new GradientMaskDrawable(TestActivity.this, new int[]{BankCardUtils.getBankGradientStart(bankCard.getIssuer()), BankCardUtils.getBankGradientStart(bankCard.getIssuer())}, 0));
                    ivLogo.setImageDrawable(null);
                }
            }
        });
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    protected void initViews() {

    }
}
