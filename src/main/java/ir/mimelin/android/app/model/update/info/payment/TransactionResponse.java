/*
 * Models the reply for a single transaction: a success flag, then data.transaction holding type,
 * price, bank payment details and a per-type info block. Transaction.getTitle picks the title by
 * dispatching on transactionType to the matching item class. getCreditValueText turns the rial
 * price into formatted credit text. Every nested class is a non-static inner class, so each
 * instance belongs to an enclosing TransactionResponse.
 */
package ir.mimelin.android.app.model.update.info.payment;

import com.crashlytics.android.Crashlytics;
import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.model.update.info.service.BillResponse;

import java.io.Serializable;

public class TransactionResponse implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private TransactionWrapper data;


    public boolean getSuccess() {
        return success;
    }

    public TransactionWrapper getData() {
        return data;
    }


    /**
     * Extra level that matches the JSON shape data.transaction; callers reach the record through
     * getData().getTransaction().
     */
    public class TransactionWrapper implements Serializable{
        @SerializedName("transaction")
        private Transaction transaction;


        public Transaction getTransaction() {
            return transaction;
        }
    }


    public class Transaction implements Serializable {

        @SerializedName("transactionType")
        private String transactionType;
        @SerializedName("priceRial")
        private String priceRial;
        @SerializedName("paymentDetails")
        private BankPaymentDetails paymentDetails;
        @SerializedName("info")
        private TransactionInfo info;

        public String getTransactionType() {
            return transactionType;
        }

        public String getPriceRial() {
            return priceRial;
        }

        public BankPaymentDetails getPaymentDetails() {
            return paymentDetails;
        }

        public TransactionInfo getInfo() {
            return info;
        }

        /**
         * Uses the same dispatch as the list record. Each case follows the info item for its type;
         * unknown types return "error" and log the raw type to Crashlytics, and a null type throws
         * from the String switch.
         */
        public String getTitle() {
            String title;
            switch (getTransactionType()) {
                case "mobileInternetPackage":
                    title = getInfo().getMobileInternetPackage().getName();
                    break;
                case "topUp":
                    title = getInfo().getTopUp().getChargeTitle();
                    break;
                case "bill":
                    title = getInfo().getBill().getBillTitle();
                    break;
                case "addCredit":
                    title = getInfo().getAddCredit().getTitle();
                    break;
                case "withdrawal":
                    title = getInfo().getWithdrawal().getTitle();
                    break;
                default:
                    title = "error";
                    Crashlytics.log("The transaction type is an unknown item. `transactionType` is  `" + getTransactionType() + "`");
                    break;
            }
            return title;
        }

        /**
         * Uses Integer.parseInt and integer division, so "99995" gives 9999. An empty price or one
         * above 2147483647 throws, whereas the list model parses a long instead.
         */
        public String getCreditValueText() {
            return Base.getContext().getString(R.string.credit_value, PhoneUtils.formatPrice(Integer.parseInt(getPriceRial()) / 10));
        }
    }


    /**
     * As in the list model, getTitle reads only the item that matches transactionType, so the
     * unrelated items may be null.
     */
    public class TransactionInfo implements Serializable {

        @SerializedName("mobileInternetPackage")
        private MobilePackageItem mobileInternetPackage;
        @SerializedName("topUp")
        private TopUpItem topUp;
        @SerializedName("bill")
        private BillItem bill;
        @SerializedName("addCredit")
        private CreditItem addCredit;
        @SerializedName("withdrawal")
        private WithdrawalItem withdrawal;

        public MobilePackageItem getMobileInternetPackage() {
            return mobileInternetPackage;
        }

        public TopUpItem getTopUp() {
            return topUp;
        }

        public BillItem getBill() {
            return bill;
        }

        public CreditItem getAddCredit() {
            return addCredit;
        }

        public WithdrawalItem getWithdrawal() {
            return withdrawal;
        }
    }

    /**
     * Has no fields; its title is always the withdrawal string resource.
     */
    public class WithdrawalItem implements Serializable {
        public String getTitle() {
            return Base.getContext().getString(R.string.withdrawal);
        }
    }

    /**
     * Has no fields; its title is always the increase-credit string resource.
     */
    public class CreditItem implements Serializable {
        public String getTitle() {
            return Base.getContext().getString(R.string.increase_credit);
        }
    }

    /**
     * Maps only billTypeId, unlike the list model's bill record. getBillTitle resolves it by key
     * through BillType.getTitleByKey, so "water" gives the water title and an unknown key gives an
     * empty name.
     */
    public class BillItem implements Serializable {

        @SerializedName("billTypeId")
        private String billTypeId;

        public String getBillTypeId() {
            return billTypeId;
        }

        public String getBillTitle() {
            return Base.getContext().getString(R.string.bill_type, BillResponse.BillType.getTitleByKey(getBillTypeId()));
        }
    }

    /**
     * The title depends on isDirect first: isDirect false gives the charge-code title whatever
     * amazing holds.
     */
    public class TopUpItem implements Serializable {
        @SerializedName("isDirect")
        private boolean isDirect;
        @SerializedName("amazing")
        private boolean amazing;
        @SerializedName("simcardNumber")
        private String simcardNumber;

        public boolean isDirect() {
            return isDirect;
        }

        public boolean isAmazing() {
            return amazing;
        }

        public String getSimcardNumber() {
            return simcardNumber;
        }

        public String getChargeTitle() {
            String title;
            if (isDirect()) {
                if (isAmazing()) {
                    title = Base.getContext().getString(R.string.amazing_direct_charge);
                } else {
                    title = Base.getContext().getString(R.string.direct_charging);
                }
            } else {
                title = Base.getContext().getString(R.string.purchase_charging_code);
            }
            return title;
        }
    }


    public class MobilePackageItem implements Serializable {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Maps only bankTrackingId; this single-transaction reply has no paid or credit flags.
     */
    public class BankPaymentDetails implements Serializable {

        @SerializedName("bankTrackingId")
        private String bankTrackingId;


        public String getBankTrackingId() {
            return bankTrackingId;
        }

    }
}
