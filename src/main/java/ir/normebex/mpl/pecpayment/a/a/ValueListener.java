package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response2;

public interface ValueListener {

    void onReceive(Response2 responseMessage, int timeout);

    void onValue(int key, Integer value);
}
