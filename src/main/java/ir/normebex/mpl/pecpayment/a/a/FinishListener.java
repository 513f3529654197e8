/*
 * Callback pair: onFinish gets title, token and timeout; onPhase gets a phase id.
 */
package ir.normebex.mpl.pecpayment.a.a;

public interface FinishListener {

    void onFinish(String title, String token, int timeout);

    void onPhase(int phaseId);
}
