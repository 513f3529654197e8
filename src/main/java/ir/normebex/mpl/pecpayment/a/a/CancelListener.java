/*
 * Callback pair: onCancel gets a debug id, onFailure a Response with token and timeout.
 */
package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response;

public interface CancelListener {

    void onCancel(int debugId);

    void onFailure(Response responseMessage, String token, int timeout);
}
