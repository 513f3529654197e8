/*
 * Callback pair: onSuccess delivers a Response, token, timeout, Entry list, forceError flag and
 * error code; onProgress gets a progress percent.
 */
package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Entry;
import ir.normebex.mpl.pecpayment.b.a.Response;

import java.util.ArrayList;

public interface StepListener {

    void onSuccess(Response responseMessage, String token, int timeout, ArrayList<Entry> messages, boolean forceError, int errorCode);

    void onProgress(int progressPercent);
}
