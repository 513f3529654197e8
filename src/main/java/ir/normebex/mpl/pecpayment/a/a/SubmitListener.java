/*
 * Callback pair: onSubmit gets title, token, timeout, Entry list, forceError flag and error code;
 * onAbort gets a debug id.
 */
package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Entry;

import java.util.ArrayList;

public interface SubmitListener {

    void onSubmit(String title, String token, int timeout, ArrayList<Entry> messages, boolean forceError, int errorCode);

    void onAbort(int debugId);
}
