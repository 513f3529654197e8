package ir.normebex.mpl.pecpayment.a.a;

import ir.normebex.mpl.pecpayment.b.a.Response2;

public interface RetryListener {

    void onRetry(Response2 responseMessage, String token, int timeout);

    void onCode(int statusCode);
}
