/*
 * Mutable label with integer min and max bounds; unlike Bounds it has setters and is not
 * Serializable, and nothing checks that min stays at or below max.
 */
package ir.mimelin.android.app.quickaccess;

public class LimitRange {

    private String label;
    private int min;
    private int max;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
