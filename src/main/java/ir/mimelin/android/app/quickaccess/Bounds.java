/*
 * Serializable holder of an integer min and max, with getters but no setters or constructor
 * arguments.
 */
package ir.mimelin.android.app.quickaccess;

import java.io.Serializable;

public class Bounds implements Serializable {
    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
