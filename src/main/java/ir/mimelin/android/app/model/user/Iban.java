/*
 * Holds one bank account entry that Gson fills from the JSON keys iban, fname, lname, bank and
 * verified, and builds display text from it. getDisplayText puts the full name, the localized bank
 * name and the account string on three lines. The bank name is localized by finding the stored
 * bank value in one string-array resource and taking the entry at the same position in a second
 * array.
 */
package ir.mimelin.android.app.model.user;

import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;

import java.io.Serializable;
import java.util.Arrays;

public class Iban implements Serializable {

    /**
     * Each string field starts as "", so a JSON object that leaves out a key still gives an empty
     * string here rather than null.
     */
    @SerializedName("iban")
    private String iban = "";

    @SerializedName("fname")
    private String fname = "";

    @SerializedName("lname")
    private String lname = "";

    @SerializedName("bank")
    private String bank = "";

    /**
     * verified has no setter and no constructor argument, so it is set only by Gson and is read
     * only by toString.
     */
    @SerializedName("verified")
    private boolean verified;


    public Iban() {
    }

    public Iban(String iban, String fname, String lname, String bankName) {
        this.iban = iban;
        this.fname = fname;
        this.lname = lname;
        this.bank = bankName;
    }

    public String getIban() {
        return iban;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getBank() {
        return bank;
    }


    /**
     * Finds the position of getBank() in bank_list_en and returns the bank_list_fa entry at that
     * same position. For example, a match at index 2 returns the third Farsi entry. When there is
     * no exact match, indexOf gives -1 and the method returns "error". Both arrays must have the
     * same length and order, and Base.getContext() must already hold a context.
     */
    public String getLocalizedBankName() {

        String[] banksEn = Base.getContext().getResources().getStringArray(R.array.bank_list_en);
        int index = Arrays.asList(banksEn).indexOf(getBank());

        if (index < 0 || index >= banksEn.length) {
            return "error";
        }

        return Base.getContext().getResources().getStringArray(R.array.bank_list_fa)[index];
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    @Override
    public String toString() {
        return "UserIban{" +
                "iban='" + iban + '\'' +
                ", verified=" + verified +
                '}';
    }

    public String getFullName(){
        return this.getFname()+" " + this.getLname();
    }

    public String getDisplayText(){
        return getFullName() + "\n" +
               getLocalizedBankName()+"\n"+
               getIban();
    }

}
