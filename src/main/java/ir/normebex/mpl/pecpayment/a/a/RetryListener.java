/*
 * Callback pair: onRetry gets a Response with token and timeout; onCode a status code.
 */
package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response;

public interface RetryListener {

    void onRetry(Response responseMessage, String token, int timeout);

    void onCode(int statusCode);
}
