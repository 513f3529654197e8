/*
 * Mutable name, value, code and label strings for one item, each with get and set access and each
 * starting null. Bill, Invoice, Payment and Transaction use it as the element type of their item
 * and step lists.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Detail {

    private String name;
    private String value;
    private String code;
    private String label;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}
