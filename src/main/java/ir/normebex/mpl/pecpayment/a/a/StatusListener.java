/*
 * Callback pair: onError gets title, token and timeout; onStatus gets a status code.
 */
package ir.normebex.mpl.pecpayment.a.a;

public interface StatusListener {

    void onError(String title, String token, int timeout);

    void onStatus(int statusCode);
}
