/*
 * Callback pair: onNotify gets title, token and timeout; onCount an error code and request id.
 */
package ir.normebex.mpl.pecpayment.a.a;

public interface CountListener {

    void onNotify(String title, String token, int timeout);

    void onCount(int errorCode, Integer requestId);
}
