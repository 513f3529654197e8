/*
 * Mutable bill record with id, title, code, status and note strings plus a list of Detail items.
 */
package ir.normebex.mpl.pecpayment.b.a;

import java.util.ArrayList;

public final class Bill {

    private String id;
    private String title;
    private String code;
    private String status;
    /**
     * Write-only: there is a setter but no getter.
     */
    private String note;
    /**
     * Starts as an empty list, never null; getItems hands back this same list, so changes made
     * through it change the bill.
     */
    private ArrayList<Detail> items = new ArrayList<>();

    public final ArrayList<Detail> getItems() {
        return items;
    }

    /**
     * Appends without checks, so duplicates and null are kept.
     */
    public final void addItem(Detail value) {
        items.add(value);
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
