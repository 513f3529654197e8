/*
 * Serializable integer value with an enabled flag; only the flag can change after creation.
 */
package ir.mimelin.android.app.quickaccess;

import java.io.Serializable;

public class Toggle implements Serializable{
    private int value;
    private boolean enabled;

    public int getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
