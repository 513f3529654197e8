package ir.mimelin.android.app.model.update.info.payment;

import ir.mimelin.android.app.utils.PhoneUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BillPaymentRequest implements Serializable{

    private String billId;
    private String paymentId;

    public BillPaymentRequest() {
    }

    public BillPaymentRequest(String billId, String paymentId) {
        this.billId = billId;
        this.paymentId = paymentId;
    }

    public String getBillId() {
        return billId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    /**
     * The keys are lower-case billid and paymentid. Both ids pass through
     * PhoneUtils.normalize before they are put in the map.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("billid", PhoneUtils.normalize(getBillId()));
        map.put("paymentid", PhoneUtils.normalize(getPaymentId()));
        return map;
    }
}
