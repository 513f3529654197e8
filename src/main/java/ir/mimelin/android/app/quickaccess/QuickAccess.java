/*
 * Models a saved shortcut whose type picks which payload is read: 1 reads CreditInfo for a charge,
 * 3 reads BankEntry, and 4 reads PriceInfo for increasing credit. getTitle and getDescription
 * build display text from string resources and that payload. createIntent opens the matching
 * screen with the shortcut itself attached as an extra, and equals compares shortcuts by type and
 * payload. The nested payload classes are Serializable, so the whole shortcut can travel inside an
 * Intent.
 */
package ir.mimelin.android.app.quickaccess;

import android.content.Context;
import android.content.Intent;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.ui.credit.increase.IncreaseCreditActivity;
import ir.mimelin.android.app.ui.vitrin.phone.MobileNetAndChargeActivity;
import ir.mimelin.android.app.ui.vitrin.phone.internet_package.Operator;

import java.io.Serializable;

public class QuickAccess implements Serializable {

    /**
     * Drives every switch below; types other than 1, 3 and 4 give an empty title and description,
     * a null intent, and never compare equal.
     */
    private int type;
    private PriceInfo price;
    private BankEntry bank;
    private CreditInfo credit;
    /**
     * Whether the shortcut is pinned; kept in the stored JSON under this name.
     */
    private boolean transferable;
    private boolean flag;
    private String label;

    /**
     * Leaves every payload null, so type 1 needs setCredit, type 3 setBank and type 4 setPrice
     * before the switches read them.
     */
    public QuickAccess(int type) {
        this.type = type;
    }

    public QuickAccess(int type, CreditInfo credit){
        this.type = type;
        this.credit  = credit;
    }

    public QuickAccess(int type, PriceInfo price){
        this.type = type;
        this.price = price;
    }


    public int getType(){
        return type;
    }

    public CreditInfo getCredit(){
        return credit;
    }

    public void setCredit(CreditInfo value){
        credit = value;
    }

    public BankEntry getBank() {
        return bank;
    }

    public void setBank(BankEntry bank) {
        this.bank = bank;
    }

    public PriceInfo getPrice() {
        return price;
    }

    public void setPrice(PriceInfo price) {
        this.price = price;
    }

    /**
     * Reads the payload for the type without a null check: type 1 needs a credit and type 3 a
     * bank, while type 4 only reads a string resource.
     */
    public String getTitle(){
        String title = "";
        String direct = Base.getContext().getString(R.string.direct_charging);
        String easyDirect = Base.getContext().getString(R.string.amazing_direct_charge);
        String code = Base.getContext().getString(R.string.purchase_charging_code);
        String dash = Base.getContext().getString(R.string.dash);

        switch (getType()){
            case 1:
                // Divides the amount by 10 with integer division, so an amount of 50005 shows as
                // 5000.
                String value = Base.getContext().getString(R.string.credit_value, "" + getCredit().getAmount() / 10);
                // Primary credits are direct charges, worded differently when selected; the others
                // are charge codes titled by their subtitle's display name.
                if(getCredit().isPrimary()){
                    if(getCredit().isSelected())
                        title = easyDirect + dash + value;
                    else
                        title = direct + dash + value;
                }
                else {
                    title = code + dash + getCredit().getFormattedSubtitle();
                }
                break;
            case 3:
                title = getBank().getUrl();
                break;
            case 4:
                title = Base.getContext().getString(R.string.increase_credit);
                break;
        }
        return title;
    }

    /**
     * Unlike getTitle, type 4 here reads the price, so it needs a PriceInfo, and type 3 passes the
     * bank's icon field as the number.
     */
    public String getDescription(){

        String description = "";
        String dash = Base.getContext().getString(R.string.dash);
        switch (getType()){
            case 1:
                if(getCredit().isPrimary()) {
                    description = Base.getContext().getString(R.string.for_number_value, getCredit().getTitle());
                    if(getCredit().isSecondary())
                        description += dash + Base.getContext().getString(R.string.tranferred_to, getCredit().getFormattedNote());
                }
                else {
                    // Shows the amount as stored, without the division by 10 used in getTitle.
                    description = Base.getContext().getString(R.string.credit_value, "" + getCredit().getAmount());
                }
                break;
            case 3:
                description = Base.getContext().getString(R.string.for_number_value, getBank().getIcon());
                break;
            case 4:
                description = Base.getContext().getString(R.string.with_price_value, getPrice().getValue());
                break;
        }
        return description;
    }

    /**
     * Types 1 and 3 share the charge screen and differ only in the tab chosen; any other type
     * returns null, so callers must check.
     */
    public static Intent createIntent(Context context, QuickAccess access){
        Intent intent = null;
        switch (access.getType()){
            case 1:
            case 3:
                intent = createChargeIntent(context, access);
                break;
            case 4:
                intent = createIncreaseIntent(context, access);
        }
        return intent;
    }

    private static Intent createIncreaseIntent(Context context, QuickAccess access) {
        Intent intent = IncreaseCreditActivity.createIntent(context);
        intent.setAction("action_quick_access");
        intent.putExtra("param_access", access);
        return intent;
    }

    private static Intent createChargeIntent(Context context, QuickAccess access) {
        // Starts at tab 2; type 1 then picks 2 for a primary credit or 0 otherwise, and type 3
        // picks 1, so a non-primary credit opens tab 0.
        int tabIndex = 2;
        if(access.getType() == 1){
            tabIndex = access.getCredit().isPrimary()? 2 : 0;
        }
        else if(access.getType() == 3){
            tabIndex = 1;
        }
        Intent intent = MobileNetAndChargeActivity.createIntent(context);
        intent.putExtra("position", tabIndex);
        intent.setAction("action_quick_access");
        // Attaching the shortcut works because it and its payload classes implement Serializable.
        intent.putExtra("param_access", access);
        return intent;
    }

    /**
     * Equal only when the types match and the payloads for that type are equal; the payload's own
     * equals decides which fields count.
     */
    @Override
    public boolean equals(Object object) {
        QuickAccess other = (QuickAccess) object;

        if(other.getType() == this.getType()) {

            switch (other.getType()) {
                case 1:
                    return other.getCredit().equals(this.getCredit());

                case 3:
                    return other.getBank().equals(this.getBank());

                case 4:
                    return other.getPrice().equals(this.getPrice());

                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Credit payload of a type 1 shortcut: primary marks a direct charge, secondary adds a
     * transfer line built from the note, and selected switches the direct-charge wording.
     */
    public static class CreditInfo implements Serializable {
        private String title = "";
        private String subtitle = "";
        private String note = "";
        private int amount;
        private boolean primary;
        private boolean secondary;
        private boolean selected;

        /**
         * Keeps the empty-string defaults and leaves all three flags false, so such entries
         * compare by subtitle and amount alone.
         */
        public CreditInfo(int amount) {
            this.amount = amount;
        }

        public CreditInfo(String title, String subtitle, int amount, boolean primary, boolean secondary, String note){
            this.title = title;
            this.subtitle = subtitle;
            this.amount = amount;
            this.primary = primary;
            this.secondary = secondary;
            this.note = note;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getAmount() {
            return amount;
        }

        public boolean isPrimary() {
            return primary;
        }

        public boolean isSecondary() {
            return secondary;
        }

        public String getNote() {
            return note;
        }

        public void setPrimary(boolean primary) {
            this.primary = primary;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }


        /**
         * For example, two non-primary, non-secondary credits with the same subtitle and amount
         * are equal even if their titles or notes differ.
         */
        @Override
        public boolean equals(Object object) {
            CreditInfo other = (CreditInfo) object;

            // Title and selection only matter for primary entries, the note only for secondary ones
            return other.isPrimary() == this.isPrimary()
                    && (!this.isPrimary() || other.isSelected() == this.isSelected())
                    && (!this.isPrimary() || other.getTitle().equals(this.getTitle()))
                    && other.isSecondary() == this.isSecondary()
                    && (!this.isSecondary() || other.getNote().equals(this.getNote()))
                    && other.getSubtitle().equals(this.getSubtitle())
                    && other.getAmount() == this.getAmount();
        }

        /**
         * Both formatters pass the stored string to Operator.getDisplayName.
         */
        public String getFormattedSubtitle() {
            return Operator.getDisplayName(getSubtitle());
        }

        public String getFormattedNote() {
            return Operator.getDisplayName(getNote());
        }

    }

    /**
     * Bank payload of a type 3 shortcut; getTitle shows its url and getDescription its icon field.
     */
    public static class BankEntry implements Serializable {
        private String name = "";
        private String code = "";
        private String url = "";
        private String icon = "";
        private String label = "";
        private String description = "";

        public BankEntry(){

        }
        public BankEntry(String name, String code, String url, String icon, String label, String description){
            this.name = name;
            this.code = code;
            this.url = url;
            this.icon = icon;
            this.label = label;
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Two entries are equal whenever their codes match, whatever their other fields hold.
         */
        @Override
        public boolean equals(Object object) {
            BankEntry entry = (BankEntry) object;
            return entry.getCode().equals(this.getCode());
        }
    }

    /**
     * Price payload of a type 4 shortcut; equality compares the value strings alone.
     */
    public static class PriceInfo implements Serializable{
        private String value = "";

        public PriceInfo(String value){
            this.value = value;
        }
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object object) {
            PriceInfo other = (PriceInfo) object;
            return other.getValue().equals(this.getValue());
        }
    }

    public boolean isPinned() {
        return transferable;
    }

    public void setPinned(boolean pinned) {
        this.transferable = pinned;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * Stored only; getTitle and getDescription build their text without it.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
