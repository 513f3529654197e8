/*
 * Maps a payment-request reply: a success flag plus PaymentUrlInfo, which carries the payment URL,
 * a transaction identifier and two flags about paying from account credit.
 */
package ir.mimelin.android.app.model.update.info.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResponse implements Serializable {

    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private PaymentUrlInfo data;


    public boolean getSuccess() {
        return success;
    }

    public PaymentUrlInfo getData() {
        return data;
    }


    /**
     * Inner class, so instances belong to an enclosing PaymentResponse and are reached through
     * getData().
     */
    public class PaymentUrlInfo implements Serializable {
        @SerializedName("paymentUrl")
        private String paymentUrl;
        @SerializedName("identifier")
        private String identifier;
        /**
         * The flags payableViaCredit and sufficientCredit are independent booleans taken as sent;
         * nothing here checks that one implies the other, so callers test both before choosing a
         * credit payment.
         */
        @SerializedName("payableViaCredit")
        private boolean payableViaCredit;
        @SerializedName("sufficientCredit")
        private boolean sufficientCredit;

        public String getPaymentUrl() {
            return paymentUrl;
        }

        public String getIdentifier() {
            return identifier;
        }

        public boolean isPayableViaCredit() {
            return payableViaCredit;
        }

        public boolean isSufficientCredit() {
            return sufficientCredit;
        }
    }
}
