package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response2;

public interface CancelListener {

    void onCancel(int debugId);

    void onFailure(Response2 responseMessage, String token, int timeout);
}
