/*
 * Collects a mobile top-up order through setters; toMap then turns it into request fields and
 * getChargeTitle picks a display title. The keys that toMap emits depend on state: amazing only
 * for the operator matching Operator.IRANCELL, transferredTo only when non-empty, and mobile only
 * for a direct charge. Operator, price and transfer fields start as empty strings, but mobile
 * starts null, so setMobile is needed before toMap for a direct charge.
 */
package ir.mimelin.android.app.model.update.info.payment;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.Operator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TopUpRequest implements Serializable {
    /**
     * The empty defaults let toMap call equals on operator and transferredTo without a null check,
     * unless a setter was given null.
     */
    private String operator = "";
    private String mobile;
    private String priceRial = "";
    private boolean direct;
    private boolean amazing;
    private String transferredTo = "";

    public boolean isDirect() {
        return direct;
    }

    public String getTransferredTo() {
        return transferredTo;
    }

    public String getOperator() {
        return operator;
    }

    public void setTransferredTo(String transferredTo) {
        this.transferredTo = transferredTo;
    }

    public void setDirect(boolean isDirect) {
        this.direct = isDirect;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPriceRial() {
        return priceRial;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPriceRial(String priceRial) {
        this.priceRial = priceRial;
    }

    public boolean isAmazing() {
        return amazing;
    }

    public void setAmazing(boolean amazing) {
        this.amazing = amazing;
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("operator", getOperator());
        map.put("priceRial", PhoneUtils.normalize(getPriceRial()));
        // Booleans become the text true or false, so a direct order sends isdirect=true.
        map.put("isdirect", "" + isDirect());
        // Compares against the enum's toString, so setOperator must receive exactly that text for
        // the amazing flag to be sent.
        if (getOperator().equals(Operator.IRANCELL.toString())) {
            map.put("amazing", "" + isAmazing());
        }
        if (!getTransferredTo().equals("")) {
            map.put("transferredTo", getTransferredTo());
        }
        // A non-direct purchase, which buys a charge code, leaves the number out, so its map holds
        // only operator, priceRial, isdirect and any optional keys.
        if (isDirect()) {
            map.put("mobile", PhoneUtils.normalize(getMobile()));
        }
        return map;
    }

    /**
     * Direct plus amazing gives R.string.amazing_direct_charge, and direct alone gives
     * R.string.direct_charging. Any non-direct order gives R.string.purchase_charging_code,
     * whatever amazing holds.
     */
    public String getChargeTitle() {
        String chargeTitle;
        if (isDirect()) {
            if (isAmazing()) {
                chargeTitle = Base.getContext().getString(R.string.amazing_direct_charge);
            } else {
                chargeTitle = Base.getContext().getString(R.string.direct_charging);
            }
        } else {
            chargeTitle = Base.getContext().getString(R.string.purchase_charging_code);
        }
        return chargeTitle;
    }
}
