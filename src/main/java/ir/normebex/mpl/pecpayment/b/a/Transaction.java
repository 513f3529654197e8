/*
 * Mutable transaction record with id, code, description, amount and token strings. It also holds a
 * flag, a Detail step list, an untyped item list and a count.
 */
package ir.normebex.mpl.pecpayment.b.a;

import java.util.ArrayList;

public final class Transaction {

    private String id;
    private String code;
    private String description;
    /**
     * The amount is a string, so no numeric parsing or range check happens here.
     */
    private String amount;
    /**
     * Null until setFlag is called; unboxing it before then throws NullPointerException.
     */
    private Boolean flag;
    /**
     * Null until setItems stores the given list.
     */
    private ArrayList items;
    /**
     * Set-only: no getter exposes it.
     */
    private String token;
    /**
     * Starts empty and is shared by reference through getSteps; addStep appends without checks.
     */
    private ArrayList<Detail> steps = new ArrayList<>();
    private int count;

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final ArrayList getItems() {
        return items;
    }


    public final Boolean getFlag() {
        return flag;
    }

    public final void setFlag(Boolean confirmed) {
        this.flag = confirmed;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getAmount() {
        return amount;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final ArrayList<Detail> getSteps() {
        return steps;
    }

    public final void addStep(Detail value) {
        steps.add(value);
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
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


    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

}
