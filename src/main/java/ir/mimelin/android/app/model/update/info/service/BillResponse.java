/*
 * Models a bill lookup reply reached as data.info, carrying the bill type name, numeric type id
 * and rial price. It also defines BillType, which maps each bill kind to a key string, a localized
 * title and an id. Titles can be found by key through getTitleByKey, which the transaction models
 * use, or by id text through getTitleById, which BillInfo.getBillTypeTitle uses. Both lookups
 * return an empty string for anything unmatched.
 */
package ir.mimelin.android.app.model.update.info.service;

import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;

import java.io.Serializable;

public class BillResponse implements Serializable {

    /**
     * Unlike the other replies, this model maps no success flag, only data.
     */
    @SerializedName("data") private BillInfoResponse data;

    public BillInfoResponse getData() {
        return data;
    }


    public class BillInfoResponse implements Serializable {

        @SerializedName("info") private BillInfo info;

        public BillInfo getInfo() {
            return info;
        }
    }

    public class BillInfo implements Serializable {

        @SerializedName("type")
        private String type;

        @SerializedName("typeId")
        private int typeId;

        @SerializedName("priceRial")
        private String priceRial;

        public String getType() {
            return type;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getPriceRial() {
            return priceRial;
        }

        /**
         * Converts the int id to text first, so typeId 3 becomes "3" and places the GAS title
         * inside R.string.bill_type. An id with no constant, such as 7, gives an empty title. The
         * string field type is not consulted.
         */
        public String getBillTypeTitle() {
            return Base.getContext().getString(R.string.bill_type, BillType.getTitleById("" + getTypeId()));
        }
    }

    /**
     * Each title is read from string resources when the enum class is first initialized, through
     * Base.getContext(). A context must therefore exist before any constant is touched, and the
     * titles stay in the language active at that moment. The ids run from 0 to 9, with no constant
     * for 7.
     */
    public enum BillType {
        WATER("water", Base.getContext().getString(R.string.fa_water), 1),
        ELECTRICITY("electricity", Base.getContext().getString(R.string.fa_elec), 2),
        GAS("gas", Base.getContext().getString(R.string.fa_gas), 3),
        LANDLINE("landline", Base.getContext().getString(R.string.fa_landline), 4),
        MOBILE("mobile", Base.getContext().getString(R.string.fa_mobile), 5),
        MUNICIPALITY("municipality", Base.getContext().getString(R.string.fa_municipality), 6),
        TAX("tax", Base.getContext().getString(R.string.fa_tax), 8),
        TICKET("ticket", Base.getContext().getString(R.string.fa_ticket), 9),
        UNKNOWN("unknown", Base.getContext().getString(R.string.fa_unknown), 0);


        private String key;
        private String title;
        private int id;

        BillType(String type, String title, int id) {
            this.key = type;
            this.title = title;
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Matches the lower-case keys given to the constants. The switch lists them one by one
         * rather than scanning values(), so a new constant needs a new case here. A null key
         * throws NullPointerException from the String switch.
         */
        public static String getTitleByKey(String key) {
            String title = "";
            switch (key) {
                case "water":
                    title = WATER.getTitle();
                    break;
                case "electricity":
                    title = ELECTRICITY.getTitle();
                    break;
                case "gas":
                    title = GAS.getTitle();
                    break;
                case "landline":
                    title = LANDLINE.getTitle();
                    break;
                case "mobile":
                    title = MOBILE.getTitle();
                    break;
                case "municipality":
                    title = MUNICIPALITY.getTitle();
                    break;
                case "tax":
                    title = TAX.getTitle();
                    break;
                case "ticket":
                    title = TICKET.getTitle();
                    break;
                case "unknown":
                    title = UNKNOWN.getTitle();
                    break;
            }
            return title;
        }

        /**
         * Takes the id as a string, not an int, and matches its exact decimal text, so "03" or "
         * 3" find nothing and return an empty string.
         */
        public static String getTitleById(String key) {
            String title = "";
            switch (key) {
                case "1":
                    title = WATER.getTitle();
                    break;
                case "2":
                    title = ELECTRICITY.getTitle();
                    break;
                case "3":
                    title = GAS.getTitle();
                    break;
                case "4":
                    title = LANDLINE.getTitle();
                    break;
                case "5":
                    title = MOBILE.getTitle();
                    break;
                case "6":
                    title = MUNICIPALITY.getTitle();
                    break;
                case "8":
                    title = TAX.getTitle();
                    break;
                case "9":
                    title = TICKET.getTitle();
                    break;
                case "0":
                    title = UNKNOWN.getTitle();
                    break;
            }
            return title;
        }
    }

}
