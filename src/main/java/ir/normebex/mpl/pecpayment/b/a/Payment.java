/*
 * Mutable payment record with id, code, reference, description, status and currency strings. It
 * also holds a Detail step list, an untyped item list, a count and a confirmed flag.
 */
package ir.normebex.mpl.pecpayment.b.a;

import java.util.ArrayList;

public final class Payment {

    private String id;
    private String code;
    private String reference;
    private String description;
    private String status;
    /**
     * Set-only: no getter reads it.
     */
    private String currency;
    /**
     * Created empty and returned by reference from getSteps, so callers share it; addStep appends
     * without checks.
     */
    private ArrayList<Detail> steps = new ArrayList<>();
    /**
     * Null until setItems stores the given list.
     */
    private ArrayList items;
    /**
     * Defaults to 0 until setCount is called.
     */
    private int count;
    /**
     * Null until setConfirmed is called; unboxing it earlier throws NullPointerException.
     */
    private Boolean confirmed;

    public final ArrayList<Detail> getSteps() {
        return steps;
    }

    public final void addStep(Detail step) {
        steps.add(step);
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final ArrayList getItems() {
        return items;
    }

    public final Boolean getConfirmed() {
        return confirmed;
    }

    public final void setConfirmed(Boolean value) {
        this.confirmed = value;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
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

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final void setReference(String reference) {
        this.reference = reference;
    }

    public final String getReference() {
        return reference;
    }
}
