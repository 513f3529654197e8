/*
 * Models the transaction history reply: a success flag and data.transactions, a list of
 * TransactionRecord entries. Each record has a type string, a rial price, payment details and a
 * per-type info block in TransactionDetails. Records compute their own display text: getTitle
 * dispatches on transactionType to the matching info object, the status methods read
 * PaymentDetails, and the price and date helpers parse string fields. Resource lookups go through
 * Base.getContext(), so a context must exist when these methods run. Each record also keeps a
 * viewType, starting at TransactionAdapter.VIEW_TYPE_DEFAULT, that callers can change.
 */
package ir.mimelin.android.app.model.update.info.payment;

import com.crashlytics.android.Crashlytics;
import com.google.gson.annotations.SerializedName;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.model.update.info.service.BillResponse;
import ir.mimelin.android.app.ui.transaction.TransactionAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionListResponse implements Serializable {

    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private TransactionList data;

    public boolean getSuccess() {
        return success;
    }

    public TransactionList getData() {
        return data;
    }

    /**
     * Non-static inner class; getTransactions returns the stored list itself, so changes a caller
     * makes to it show up in this response.
     */
    public class TransactionList implements Serializable {
        @SerializedName("transactions")
        private ArrayList<TransactionRecord> transactions;

        public ArrayList<TransactionRecord> getTransactions() {
            return transactions;
        }
    }

    /**
     * Static nested class, so a record can exist without an enclosing response object;
     * TransactionDetails and MobilePackageInfo are static for the same reason.
     */
    public static class TransactionRecord implements Serializable {

        @SerializedName("transactionType")
        private String transactionType;
        /**
         * The price is a string of rials. The helpers below parse it, so it must hold a plain
         * integer; the empty default makes them throw NumberFormatException.
         */
        @SerializedName("priceRial")
        private String priceRial = "";
        @SerializedName("paymentDetails")
        private PaymentDetails paymentDetails;
        @SerializedName("info")
        private TransactionDetails info;
        /**
         * Parsed with Long.parseLong by getFormattedDate, so it must contain digits only; the
         * empty default throws there.
         */
        @SerializedName("issuedAt")
        private String issuedAt = "";
        @SerializedName("identifier")
        private String identifier = "";
        @SerializedName("persianDescription")
        private String persianDescription = "";
        @SerializedName("payUrl")
        private String payUrl = "";
        
        /**
         * Not tied to a JSON key by annotation; it starts at the adapter's default view type and
         * changes only through setViewType.
         */
        private int viewType = TransactionAdapter.VIEW_TYPE_DEFAULT;

        public String getPersianDescription() {
            return persianDescription;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getIssuedAt() {
            return issuedAt;
        }

        public String getPriceRial() {
            return priceRial;
        }

        /**
         * Divides rials by ten using integer division, which drops the remainder: "125" gives
         * "12". It parses with Integer.parseInt, so a price above 2147483647 throws, whereas
         * getCreditValueText parses a long.
         */
        public String getCreditAmount() {
            return "" + Integer.parseInt(getPriceRial()) / 10;
        }

        public PaymentDetails getPaymentDetails() {
            return paymentDetails;
        }

        public TransactionDetails getInfo() {
            return info;
        }

        /**
         * Each known type reads its own info sub-object, so the reply must carry the block that
         * matches transactionType, or the chained getter meets null. An unknown type returns the
         * literal "error" and logs the raw type to Crashlytics instead of throwing. A null
         * transactionType throws NullPointerException from the String switch.
         */
        public String getTitle() {
            String title;
            switch (getTransactionType()) {
                case "mobileInternetPackage":
                    title = getInfo().getMobileInternetPackage().getName();
                    break;
                case "topUp":
                    // Uses TopUpInfo.getChargeTitle, which follows the same direct/amazing rules
                    // as TopUpRequest.getChargeTitle.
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
         * These checks call equals on transactionType, so they need it non-null; they match the
         * same five literals as getTitle.
         */
        public boolean isTopUp() {
            return transactionType.equals("topUp");
        }

        public boolean isBill() {
            return transactionType.equals("bill");
        }

        public boolean isAddCredit() {
            return transactionType.equals("addCredit");
        }

        public boolean isWithdrawal() {
            return transactionType.equals("withdrawal");
        }

        public boolean isMobileInternetPackage() {
            return transactionType.equals("mobileInternetPackage");
        }

        public String getCreditValueText() {
            // Parses the price as a long and divides by ten before formatting. For example,
            // "150000" becomes 15000, goes through PhoneUtils.formatPrice, and is then inserted
            // into R.string.credit_value.
            return Base.getContext().getString(R.string.credit_value, PhoneUtils.formatPrice(Long.parseLong(getPriceRial()) / 10L));
        }

        public String getFormattedDate() {
            return PhoneUtils.formatDate(Long.parseLong(getIssuedAt()));
        }

        /**
         * Gives four outcomes and requires paymentDetails to be present. A paid withdrawal reads
         * deposited, and other paid records say whether credit or online payment was used. An
         * unpaid withdrawal reads as in the payment queue, and any other unpaid record reads
         * unpaid.
         */
        public String getPaymentStatus() {
            String paymentStatus;
            if (getPaymentDetails().isPayed()) {
                if (isWithdrawal()) {
                    paymentStatus = Base.getContext().getString(R.string.deposited);
                } else {
                    if (getPaymentDetails().isPayedViaCredit()) {
                        paymentStatus = Base.getContext().getString(R.string.payed_with_credit);
                    } else {
                        paymentStatus = Base.getContext().getString(R.string.payed_with_internet);
                    }
                }
            } else {
                if (isWithdrawal()) {
                    paymentStatus = Base.getContext().getString(R.string.in_payment_queue);
                } else {
                    paymentStatus = Base.getContext().getString(R.string.unpaid);
                }
            }
            return paymentStatus;
        }

        /**
         * Only the payed flag decides the colour: green when paid, red otherwise, so a queued
         * withdrawal is red even though its text is not unpaid.
         */
        public int getPaymentStatusColor() {
            return getPaymentDetails().isPayed() ? Base.getContext().getResources().getColor(R.color.colorGreen) : Base.getContext().getResources().getColor(R.color.colorRed);
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * Inner class holding whether the transaction is paid, whether credit paid it, and the bank
     * tracking id; getPaymentStatus reads the first two.
     */
    public class PaymentDetails implements Serializable {

        @SerializedName("payed")
        private boolean payed;
        @SerializedName("payedViaCredit")
        private boolean payedViaCredit;
        @SerializedName("bankTrackingId")
        private String bankTrackingId;


        public String getBankTrackingId() {
            return bankTrackingId;
        }

        public boolean isPayed() {
            return payed;
        }

        public boolean isPayedViaCredit() {
            return payedViaCredit;
        }
    }


    /**
     * Has one slot per transaction type. getTitle reads only the slot that matches the record's
     * transactionType, so the others may stay null without effect there.
     */
    public static class TransactionDetails implements Serializable {

        @SerializedName("mobileInternetPackage")
        private MobilePackageInfo mobileInternetPackage;
        @SerializedName("topUp")
        private TopUpInfo topUp;
        @SerializedName("bill")
        private BillRecordInfo bill;
        @SerializedName("addCredit")
        private CreditInfo addCredit;
        @SerializedName("withdrawal")
        private WithdrawalInfo withdrawal;

        public MobilePackageInfo getMobileInternetPackage() {
            return mobileInternetPackage;
        }

        public TopUpInfo getTopUp() {
            return topUp;
        }

        public BillRecordInfo getBill() {
            return bill;
        }

        public CreditInfo getAddCredit() {
            return addCredit;
        }

        public WithdrawalInfo getWithdrawal() {
            return withdrawal;
        }
    }

    /**
     * Carries no data; its title is always the increase-credit string resource.
     */
    public class CreditInfo implements Serializable {
        public String getTitle() {
            return Base.getContext().getString(R.string.increase_credit);
        }
    }

    /**
     * The value field has no annotation and no setter, and getTitle ignores it, returning the
     * fixed withdrawal string.
     */
    public class WithdrawalInfo implements Serializable {

        private String value;

        public String getValue() {
            return value;
        }

        public String getTitle() {
            return Base.getContext().getString(R.string.withdrawal);
        }
    }

    public class BillRecordInfo implements Serializable {
        @SerializedName("billId")
        private String billId;
        @SerializedName("paymentId")
        private String paymentId;
        @SerializedName("billTypeId")
        private String billTypeId;

        public String getBillId() {
            return billId;
        }

        public String getPaymentId() {
            return paymentId;
        }

        public String getBillTypeId() {
            return billTypeId;
        }

        /**
         * Looks up the localized bill name by its key string and formats it into
         * R.string.bill_type. For example, "gas" yields the GAS title. An unmatched key inserts an
         * empty string, and a null key throws from the switch in getTitleByKey.
         */
        public String getBillTitle() {
            return Base.getContext().getString(R.string.bill_type, BillResponse.BillType.getTitleByKey(getBillTypeId()));
        }
    }

    /**
     * Keeps both the isDirect and amazing flags; amazing only changes the title when isDirect is
     * true.
     */
    public class TopUpInfo implements Serializable {
        @SerializedName("isDirect")
        private boolean isDirect;
        @SerializedName("amazing")
        private boolean amazing;
        @SerializedName("simcardNumber")
        private String simcardNumber;

        public boolean isDirect() {
            return isDirect;
        }

        public String getSimcardNumber() {
            return simcardNumber;
        }

        public boolean isAmazing() {
            return amazing;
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

    /**
     * Static nested class; only name feeds getTitle, while phone is kept for callers.
     */
    public static class MobilePackageInfo implements Serializable {

        @SerializedName("phone")
        private String phone;

        @SerializedName("name")
        private String name;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }
    }
}
