/*
 * Holds a string value with get and set access and a createdAt time that resetCreatedAt sets to 0.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Nonce {

    private String value;
    private long createdAt;

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final void resetCreatedAt() {
        createdAt = 0;
    }
}
