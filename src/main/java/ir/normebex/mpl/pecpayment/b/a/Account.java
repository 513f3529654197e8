/*
 * Mutable holder for an account's number, bank and holder name, plus an int type, each with plain
 * get and set access.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Account {

    private String number;
    private String bank;
    private String holderName;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;

    public final void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public final String getHolderName() {
        return holderName;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getNumber() {
        return number;
    }

    public final void setBank(String bank) {
        this.bank = bank;
    }

    public final String getBank() {
        return bank;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
