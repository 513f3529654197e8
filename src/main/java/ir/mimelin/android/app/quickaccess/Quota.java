/*
 * Serializable amount with an enabled flag, plus helpers that scale the amount by a thousand or
 * ten thousand.
 */
package ir.mimelin.android.app.quickaccess;

import java.io.Serializable;

public class Quota implements Serializable{
    private int amount;
    private boolean enabled = false;

    /**
     * Unboxes enabled, so passing null throws NullPointerException.
     */
    public Quota(int amount, Boolean enabled){
        this.amount = amount;
        this.enabled = enabled;
    }

    public int getAmount() {
        return amount;
    }

    public int getThousandValue() {
        return amount * 1000;
    }

    /**
     * Uses int arithmetic: amount 5 gives 50000, and amounts above 214748 overflow.
     */
    public int getTenThousandValue() {
        return amount * 10000;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
