/*
 * Mutable invoice record with id, number and code strings, a date, customer, note and description.
 * It also holds a paid flag, a typed list of Detail items and a separate untyped lines list.
 */
package ir.normebex.mpl.pecpayment.b.a;

import java.util.ArrayList;

public final class Invoice {

    private String id;
    private String number;
    private String code;
    /**
     * The date is kept as a plain string; nothing here checks its format.
     */
    private String date;
    private String customer;
    private String note;
    private String description;
    /**
     * A Boolean, so it is null until setPaid is called; unboxing it to boolean before then throws
     * NullPointerException.
     */
    private Boolean paid;
    /**
     * Created empty and returned by reference from getItems; addItem appends without checks,
     * keeping duplicates and null.
     */
    private ArrayList<Detail> items = new ArrayList<>();
    /**
     * Unlike items, null until setLines supplies a list, which is stored as given.
     */
    private ArrayList lines;

    public final void setLines(ArrayList lines) {
        this.lines = lines;
    }

    public final ArrayList getLines() {
        return lines;
    }

    public final Boolean getPaid() {
        return paid;
    }

    public final void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public final ArrayList<Detail> getItems() {
        return items;
    }

    public final void addItem(Detail value) {
        items.add(value);
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getCustomer() {
        return customer;
    }

    public final void setCustomer(String customer) {
        this.customer = customer;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getNumber() {
        return number;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

}
