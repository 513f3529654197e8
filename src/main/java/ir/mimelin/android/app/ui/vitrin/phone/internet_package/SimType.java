/*
 * Turns a SIM type name from the backend into its label, by exact match on name().
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

/**
 * SIM card types, in the order of the SIM type spinner; the backend knows them by name().
 */
public enum SimType {
    PREPAID("Prepaid"),
    POSTPAID("Postpaid");

    private final String label;

    SimType(String label) {
        this.label = label;
    }

    /**
     * Unknown names, and null, come back unchanged rather than as an error.
     */
    public static String getLabel(String name) {
        for (SimType type : values()) {
            if (type.name().equals(name)) {
                return type.label;
            }
        }
        return name;
    }
}
