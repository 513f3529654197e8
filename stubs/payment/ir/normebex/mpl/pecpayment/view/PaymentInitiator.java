package ir.normebex.mpl.pecpayment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the bank payment SDK's activity, a billing service that cannot be had here. It
 * takes the "Type", "Token" and "OrderID" extras and answers at once: "not paid" (result 2, error
 * 201, the user cancelled) unless a test has called setPaying(true), then "paid" (result 1,
 * status 0). Whether the order is really paid is the backend's word, not this activity's.
 */
public class PaymentInitiator extends Activity {

    private static boolean paying;

    public static void setPaying(boolean paying) {
        PaymentInitiator.paying = paying;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        if (paying && getIntent().getStringExtra("Token") != null) {
            data.putExtra("status", 0);
            data.putExtra("message", "");
            data.putExtra("enData", "");
            setResult(1, data);
        } else {
            data.putExtra("errorType", 201);
            data.putExtra("OrderID", getIntent().getIntExtra("OrderID", 0));
            setResult(2, data);
        }
        finish();
    }
}
