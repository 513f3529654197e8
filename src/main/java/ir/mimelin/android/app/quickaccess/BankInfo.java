/*
 * Describes one card-issuing bank by its short key, its six-digit card-number prefixes and its
 * logo drawable, and also carries one saved card's holder, number, expiry and extra value.
 * getBanks builds the fixed catalogue of banks, and toShareText turns a saved card into shareable
 * text. The accessors map onto fields whose names differ from what they hold, so go by the
 * accessor names, not the field names.
 */
package ir.mimelin.android.app.quickaccess;

import ir.mimelin.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankInfo implements Serializable {
    /**
     * Fixed entry with key unknown, an empty prefix array rather than null, and logo resource 0;
     * its card fields stay null.
     */
    public static final BankInfo UNKNOWN = new BankInfo("unknown", new String[0], 0);

    private int logoRes;
    /*
     * The stored JSON keeps these names: cardNumber holds the issuing bank's short key, issuer the
     * card number, owner the expiry date and extra the CVV2.
     */
    private String cardNumber, holder, owner;
    private String issuer, extra;

    /**
     * Leaves every field null and logoRes 0, so getBinCodes returns null and getBankNameFa gets a
     * null key until setIssuer is called.
     */
    public BankInfo(){

    }

    public int getLogoRes() {
        return logoRes;
    }

    public String getExpiry() {
        return owner;
    }

    public void setExpiry(String expiry) {
        this.owner = expiry;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }
    /**
     * Returns the bank key, not the field named issuer; setIssuer and the three-argument
     * constructor write this same field.
     */
    public String getIssuer() {
        return cardNumber;
    }

    /**
     * Looks up the bank's Persian name by passing the key from getIssuer to BankCardUtils.
     */
    public String getBankNameFa() {
        return ir.mimelin.android.app.ui.financial.card.BankCardUtils.getBankNameFa(getIssuer());
    }

    public void setIssuer(String bankKey) {
        this.cardNumber = bankKey;
    }


    /**
     * Card-number prefixes that identify this bank; one bank may list several, for example parsian
     * has three.
     */
    private String[] binCodes;

    public String[] getBinCodes() {
        return binCodes;
    }

    /**
     * Returns the field named issuer, which holds the card number that setCardNumber writes.
     */
    public String getCardNumber() {
        return issuer;
    }

    public void setCardNumber(String cardNumber) {
        this.issuer = cardNumber;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Sets only the catalogue data; holder, expiry, card number and extra stay null on these
     * entries.
     */
    public BankInfo(String bankKey, String[] binCodes, int logoRes) {
        this.logoRes = logoRes;
        this.cardNumber = bankKey;
        this.binCodes = binCodes;
    }

    /**
     * Builds a new list of 34 entries in a fixed order on every call, so changing one returned
     * list leaves later calls untouched; UNKNOWN is not in it.
     */
    public static List<BankInfo> getBanks() {
        List<BankInfo> banks = new ArrayList<>();
        banks.add(new BankInfo("melli", new String[]{"603799"}, R.drawable.ic_banklogo_melli));
        banks.add(new BankInfo("sepah", new String[]{"589210"}, R.drawable.ic_banklogo_sepah));
        banks.add(new BankInfo("edbi", new String[]{"627648", "207177"}, R.drawable.ic_banklogo_toseesaderat));
        banks.add(new BankInfo("bim", new String[]{"627961"}, R.drawable.ic_banklogo_sanatvamadan));
        banks.add(new BankInfo("keshavarzi", new String[]{"603770", "639217"}, R.drawable.ic_banklogo_keshavarzi));
        banks.add(new BankInfo("maskan", new String[]{"628023"}, R.drawable.ic_banklogo_maskan));
        banks.add(new BankInfo("post", new String[]{"627760"}, R.drawable.ic_banklogo_postbankiran));
        banks.add(new BankInfo("ttbank", new String[]{"502908"}, R.drawable.ic_banklogo_toseetaavon));
        banks.add(new BankInfo("enovin", new String[]{"627412"}, R.drawable.ic_banklogo_eghtesadnovin));
        banks.add(new BankInfo("parsian", new String[]{"622106", "639194", "627884"}, R.drawable.ic_banklogo_parsian));
        banks.add(new BankInfo("bpi", new String[]{"502229", "639347"}, R.drawable.ic_banklogo_pasargad));
        banks.add(new BankInfo("karafarin", new String[]{"627488"}, R.drawable.ic_banklogo_karafarin));
        banks.add(new BankInfo("saman", new String[]{"621986"}, R.drawable.ic_banklogo_saman));
        banks.add(new BankInfo("sina", new String[]{"639346"}, R.drawable.ic_banklogo_sina));
        banks.add(new BankInfo("sarmaye", new String[]{"639607"}, R.drawable.ic_banklogo_sarmaye));
        banks.add(new BankInfo("ba24", new String[]{"636214"}, R.drawable.ic_banklogo_ayandeh));
        banks.add(new BankInfo("shahr", new String[]{"504706"}, R.drawable.ic_banklogo_shahr));
        banks.add(new BankInfo("day", new String[]{"502938"}, R.drawable.ic_banklogo_dey));
        banks.add(new BankInfo("bsi", new String[]{"603769"}, R.drawable.ic_banklogo_saderat));
        banks.add(new BankInfo("mellat", new String[]{"610433", "991975"}, R.drawable.ic_banklogo_mellat));
        banks.add(new BankInfo("tejarat", new String[]{"627353", "585983"}, R.drawable.ic_banklogo_tejarat));
        banks.add(new BankInfo("refah", new String[]{"589463"}, R.drawable.ic_banklogo_refah));
        banks.add(new BankInfo("ansar", new String[]{"627381"}, R.drawable.ic_banklogo_ansar));
        banks.add(new BankInfo("mebank", new String[]{"639370"}, R.drawable.ic_banklogo_mehreghtesad));
        banks.add(new BankInfo("tourism", new String[]{"505416"}, R.drawable.ic_banklogo_gardeshgari));
        banks.add(new BankInfo("ghbi", new String[]{"639599"}, R.drawable.ic_banklogo_ghavamin));
        banks.add(new BankInfo("hibank24", new String[]{"636949"}, R.drawable.ic_banklogo_hekmat));
        banks.add(new BankInfo("izbank", new String[]{"505785"}, R.drawable.ic_banklogo_iranzamin));
        banks.add(new BankInfo("middleeastbank", new String[]{"585947"}, R.drawable.ic_banklogo_khavarmiane));
        banks.add(new BankInfo("kosarfci", new String[]{"505801"}, R.drawable.ic_banklogo_kowsar));
        banks.add(new BankInfo("qmb", new String[]{"606373"}, R.drawable.ic_banklogo_mehr));
        banks.add(new BankInfo("bank-melal", new String[]{"606256"}, R.drawable.ic_banklogo_melal));
        banks.add(new BankInfo("rqbank", new String[]{"504172"}, R.drawable.ic_banklogo_resalat));
        banks.add(new BankInfo("cid", new String[]{"628157"}, R.drawable.ic_banklogo_tosee));
        return banks;
    }

    /**
     * Four lines joined by newlines: the getBankNameFa result, a fixed label, the card number,
     * then the labelled holder. A null card number or holder appears as the text "null".
     */
    public String toShareText() {
        String text = getBankNameFa() + "\n";
        text += "شماره کارت" + "\n";

        text += getCardNumber() + "\n";
        text += "به نام: " + getHolder();
        return text;
    }
}
