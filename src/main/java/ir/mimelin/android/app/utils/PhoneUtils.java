/*
 * Collects text helpers for phone numbers, digits, prices and stored strings. Every phone method
 * first runs its input through normalize() and digits(), so Persian or Arabic digits, spaces and
 * dashes never change validation, grouping or operator lookup. decode() undoes encode(), and no
 * mutable state is kept.
 */
package ir.mimelin.android.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.widget.ProgressBar;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers for phone numbers, digits and prices, the encoding of stored data and the loading
 * dialog.
 */
public final class PhoneUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * getOperatorIndex walks these rows in order and returns the index of the row that holds the
     * matching prefix, so reordering the rows changes the returned indices.
     */
    private static final String[][] OPERATOR_PREFIXES = {
            {"0901", "0902", "0903", "0904", "0905", "0930", "0933", "0935", "0936", "0937", "0938", "0939", "0941"},
            {"0910", "0911", "0912", "0913", "0914", "0915", "0916", "0917", "0918", "0919", "0990", "0991", "0992", "0993", "0994"},
            {"0920", "0921", "0922"}};

    private PhoneUtils() {
    }

    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = DialogUtils.createDialog(context, new ProgressBar(context));
        // Back-press cancelling is turned off after show(); the caller must dismiss the returned
        // dialog itself.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Wraps data kept in SharedPreferences: Base64 of its UTF-8 bytes.
     */
    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String data) {
        // An empty string returns early; text that is not Base64 makes Base64.decode throw
        // IllegalArgumentException.
        if (data.isEmpty()) {
            return "";
        }
        return new String(Base64.decode(data, Base64.NO_WRAP), UTF_8);
    }

    /**
     * Persian and Arabic digits become ASCII digits; everything else stays.
     */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Each range maps by offset: U+06F5 minus U+06F0 is 5, so it becomes '5'; the U+0660
            // range works the same way.
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }

    private static String digits(String text) {
        // Normalizing first keeps Persian and Arabic digits; then every non-digit goes, so
        // "0912-345 6789" gives "09123456789".
        return normalize(text).replaceAll("[^0-9]", "");
    }

    /**
     * A mobile number such as 09123456789, spaces and dashes aside.
     */
    public static boolean isValidPhone(String phone) {
        // After stripping, exactly eleven digits starting with 09 must remain: "0912 345 6789"
        // passes and the ten-digit "0912345678" fails.
        return phone != null && digits(phone).matches("09[0-9]{9}");
    }

    /**
     * "09123456789" becomes "0912 345 6789"; a part typed so far is grouped the same way.
     */
    public static String formatPhone(String phone) {
        return group(phone, " ");
    }

    /**
     * Like formatPhone, with dashes: "0912-345-6789".
     */
    public static String formatPhoneNumber(String phone) {
        return group(phone, "-");
    }

    private static String group(String phone, String separator) {
        String d = digits(phone);
        if (d.length() > 11) {
            d = d.substring(0, 11);
        }
        StringBuilder out = new StringBuilder(d);
        // Extra digits were cut at eleven above. The insert at 7 runs first, because an insert at
        // 4 would shift that position: "09123456789" becomes "0912345 6789", then "0912 345 6789".
        // Six digits "091234" only get the second insert: "0912 34".
        if (d.length() > 7) {
            out.insert(7, separator);
        }
        if (d.length() > 4) {
            out.insert(4, separator);
        }
        return out.toString();
    }

    /**
     * The index in Operator.values() of the operator a number belongs to, or -1.
     */
    public static int getOperatorIndex(String phone) {
        String d = digits(phone);
        for (int i = 0; i < OPERATOR_PREFIXES.length; i++) {
            for (String prefix : OPERATOR_PREFIXES[i]) {
                // First match wins. All prefixes are four distinct digits, so no two rows claim
                // one number, and input without a known prefix, empty input included, gives -1.
                if (d.startsWith(prefix)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 1234567 becomes "1,234,567".
     */
    public static String formatPrice(long price) {
        // Locale.US fixes the comma separator whatever the device language; negatives keep their
        // sign, so -1234 gives "-1,234".
        return String.format(Locale.US, "%,d", price);
    }

    /**
     * Epoch milliseconds as "2024/01/31 13:45".
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(new Date(time));
    }
}
