/*
 * Holds a name with get and set access and a lastUsed time that clearTimestamp sets to 0.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Session {

    private String name;
    private long lastUsed;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void clearTimestamp() {
        lastUsed = 0;
    }
}
