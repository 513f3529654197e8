/*
 * Holds a string value with get and set access and an issuedAt time that resetIssuedAt sets to 0.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Token {

    private String value;
    private long issuedAt;

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final void resetIssuedAt() {
        issuedAt = 0;
    }
}
