/*
 * Callback pair: onReceive gets a Response and timeout; onValue gets an int key and Integer value.
 */
package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response;

public interface ValueListener {

    void onReceive(Response responseMessage, int timeout);

    void onValue(int key, Integer value);
}
