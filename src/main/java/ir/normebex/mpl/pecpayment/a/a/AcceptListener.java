/*
 * Callback pair: onLevel gets a level id, onAccept a Response with token and timeout.
 */
package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response;

public interface AcceptListener {

    void onLevel(int levelId);

    void onAccept(Response responseMessage, String token, int timeout);
}
