/*
 * Shows one text field for the bill barcode and returns the result to the activity that started
 * it. Done checks the entry. When it is valid, the screen finishes with RESULT_OK and both ids as
 * extras; when it is not, the screen stays open with an error on the field. Cancel finishes with
 * RESULT_CANCELED and no data.
 */
package ir.mimelin.android.app.ui.vitrin.bill.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import ir.mimelin.android.R;
import ir.mimelin.android.app.ui.base.BaseActivity;
import ir.mimelin.android.app.utils.PhoneUtils;

/**
 * Reads a bill barcode and returns it split into EXTRA_BILL_ID and EXTRA_PAYMENT_CODE. A camera
 * cannot be had here, so the user types the 26 digits the barcode holds: the 13-digit bill id,
 * then the 13-digit payment id, each with leading zeros. Back or cancel returns RESULT_CANCELED.
 */
public class BarcodeScanActivity extends BaseActivity {

    public static final String EXTRA_BILL_ID = "bill_id";
    public static final String EXTRA_PAYMENT_CODE = "payment_code";

    /**
     * Each half of the barcode has this length, so a valid entry has 26 digits and is split at
     * index 13.
     */
    private static final int PART_LENGTH = 13;

    private EditText etBarcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);
        initViews();
    }

    @Override
    protected void initViews() {
        etBarcode = findViewById(R.id.et_barcode);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnBarcode();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Anything but 26 digits (Persian digits count, spaces are ignored) marks the field instead.
     */
    private void returnBarcode() {
        // Normalizing runs before the check because Java's \d matches only 0-9. Only space
        // characters are removed, so a tab or a dash still fails.
        String barcode = PhoneUtils.normalize(getEditTextString(etBarcode)).replace(" ", "");
        // String.matches must cover the whole string, so 25 or 27 digits, or an empty field, fail.
        // Example: "1234567890123 0000000012345" becomes 26 digits, giving bill id 1234567890123
        // and payment id 0000000012345.
        if (!barcode.matches("\\d{" + (2 * PART_LENGTH) + "}")) {
            setEditTextError(etBarcode, getString(R.string.barcode_invalid));
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_BILL_ID, barcode.substring(0, PART_LENGTH));
        data.putExtra(EXTRA_PAYMENT_CODE, barcode.substring(PART_LENGTH));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
