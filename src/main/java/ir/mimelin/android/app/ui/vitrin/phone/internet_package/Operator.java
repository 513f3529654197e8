/*
 * Maps operator names from the backend to a display name and a colour. Both public lookups go
 * through of(), which compares name() exactly, so a different case or extra spaces count as
 * unknown and get the fallback.
 */
package ir.mimelin.android.app.ui.vitrin.phone.internet_package;

import android.graphics.Color;

/**
 * Mobile operators, in the order of the operator spinners; the backend knows them by name().
 */
public enum Operator {
    IRANCELL("Irancell", "#E6A100"),
    MCI("MCI", "#0277BD"),
    RIGHTEL("Rightel", "#AD1457");

    private final String displayName;
    private final String color;

    Operator(String displayName, String color) {
        this.displayName = displayName;
        this.color = color;
    }

    /**
     * Linear search over values(); returns null for an unknown name and also for null, because
     * name().equals(null) is false.
     */
    private static Operator of(String name) {
        for (Operator operator : values()) {
            if (operator.name().equals(name)) {
                return operator;
            }
        }
        return null;
    }

    /**
     * The name to show for an operator's name(); any other text comes back as it is.
     */
    public static String getDisplayName(String name) {
        Operator operator = of(name);
        return operator == null ? name : operator.displayName;
    }

    public static int getOperatorColor(String name) {
        Operator operator = of(name);
        // Unknown names get Color.DKGRAY; a known constant's hex string is parsed again on every
        // call.
        return operator == null ? Color.DKGRAY : Color.parseColor(operator.color);
    }
}
