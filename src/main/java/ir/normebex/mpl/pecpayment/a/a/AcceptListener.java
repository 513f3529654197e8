package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response2;

public interface AcceptListener {

    void onLevel(int levelId);

    void onAccept(Response2 responseMessage, String token, int timeout);
}
