/*
 * Callback pair: onIndex gets an index; onWarning gets title, token and timeout.
 */
package ir.normebex.mpl.pecpayment.a.a;

public interface WarningListener {

    void onIndex(int index);

    void onWarning(String title, String token, int timeout);
}
