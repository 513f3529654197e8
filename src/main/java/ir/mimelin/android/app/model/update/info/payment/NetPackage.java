/*
 * Carries an immutable set of six strings describing a chosen internet package. toMap() turns the
 * request fields among them into a parameter map. Because the class is Serializable, an instance
 * can be written out whole with Java serialization.
 */
package ir.mimelin.android.app.model.update.info.payment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An internet package chosen for a phone number: what transaction/mobile/internet is asked for.
 */
public class NetPackage implements Serializable {

    private final String phone;
    private final String operator;
    private final String simType;
    private final String packageId;
    private final String title;
    private final String price;

    public NetPackage(String phone, String operator, String simType, String packageId, String title, String price) {
        this.phone = phone;
        this.operator = operator;
        this.simType = simType;
        this.packageId = packageId;
        this.title = title;
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public String getOperator() {
        return operator;
    }

    public String getSimType() {
        return simType;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The price in rial, digits only.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Builds a new HashMap on each call holding four of the six fields; title and price are left
     * out, and phone goes under the key "mobile". A null field is stored as a null value, which
     * HashMap permits.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("packageId", packageId);
        map.put("mobile", phone);
        map.put("operator", operator);
        map.put("simType", simType);
        return map;
    }
}
