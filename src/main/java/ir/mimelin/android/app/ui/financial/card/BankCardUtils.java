/*
 * Maps a bank's English identifier to its display data: gradient colors, text and number colors,
 * Persian name and logo. It also does the reverse Persian-to-English name lookup and a card-prefix
 * check. Most lookups find the key's index in the bank_list_en string array and read that same
 * index from another resource array, so all these arrays must list banks in the same order.
 * Unknown keys give a fixed color, an empty string or 0 instead of throwing. Each call reloads the
 * arrays from resources.
 */
package ir.mimelin.android.app.ui.financial.card;

import android.graphics.Color;

import ir.mimelin.android.R;
import ir.mimelin.android.app.Base;
import ir.mimelin.android.app.quickaccess.BankInfo;

import java.util.Arrays;

public class BankCardUtils {


    /**
     * The index found here picks the matching entry of bank_gradient1. With a duplicate key,
     * indexOf returns the first match. A missing key gives -1, which takes the fallback branch.
     */
    public static int getBankGradientStart(String name_en) {
        String[] banks_en = Base.getInstance().getResources().getStringArray(R.array.bank_list_en);
        int position = Arrays.asList(banks_en).indexOf(name_en);
        if (position >= 0 && position < banks_en.length)
            return Color.parseColor(Base.getInstance().getResources().getStringArray(R.array.bank_gradient1)[position]);
        else
            return Color.parseColor("#cccccc");
    }

    public static int getBankGradientEnd(String name_en) {
        String[] banks_en = Base.getInstance().getResources().getStringArray(R.array.bank_list_en);
        int position = Arrays.asList(banks_en).indexOf(name_en);
        if (position >= 0 && position < banks_en.length)
            return Color.parseColor(Base.getInstance().getResources().getStringArray(R.array.bank_gradient2)[position]);
        else
            return Color.parseColor("#b2b2b2");
    }

    public static int getBankTextColor(String name_en) {
        String[] banks_en = Base.getInstance().getResources().getStringArray(R.array.bank_list_en);
        int position = Arrays.asList(banks_en).indexOf(name_en);
        if (position >= 0 && position < banks_en.length)
            return Color.parseColor(Base.getInstance().getResources().getStringArray(R.array.bank_text_color)[position]);
        else
            return Color.parseColor("#142850");
    }

    public static int getBankNumberColor(String name_en) {
        String[] banks_en = Base.getInstance().getResources().getStringArray(R.array.bank_list_en);
        int position = Arrays.asList(banks_en).indexOf(name_en);
        if (position >= 0 && position < banks_en.length)
            return Color.parseColor(Base.getInstance().getResources().getStringArray(R.array.bank_number_color)[position]);
        else
            return Color.parseColor("#142850");
    }

    /**
     * Scans BankInfo.getBanks() instead of the resource arrays, comparing each issuer to name_en.
     * A result of 0 means no bank matched, and BankCardsAdapter catches the failure this causes
     * when it loads the logo.
     */
    public static int getBankLogoRes(String name_en) {
        for (BankInfo bank : BankInfo.getBanks()) {
            if (bank.getIssuer().equals(name_en))
                return bank.getLogoRes();
        }
        return 0;
    }

    public static String getBankNameFa(String name_en) {
        String[] banks_en = Base.getInstance().getResources().getStringArray(R.array.bank_list_en);
        int position = Arrays.asList(banks_en).indexOf(name_en);
        if (position >= 0 && position < banks_en.length)
            return Base.getInstance().getResources().getStringArray(R.array.bank_list_fa)[position];
        else
            return "";
    }

    /**
     * Inverse of getBankNameFa: the index of name_fa in bank_list_fa picks the English entry, so
     * the two arrays must stay aligned.
     */
    public static String getBankNameEn(String name_fa) {
        String[] banks_fa = Base.getInstance().getResources().getStringArray(R.array.bank_list_fa);
        int position = Arrays.asList(banks_fa).indexOf(name_fa);
        if (position >= 0 && position < banks_fa.length)
            return Base.getInstance().getResources().getStringArray(R.array.bank_list_en)[position];
        else
            return "";
    }


    // True when the card number starts with one of the known bank prefixes
    public static boolean hasBankPrefix(String card) {
        // Tries every BIN code of every bank and stops at the first one the card number starts
        // with. Only the prefix is compared, not the card's length or any checksum.
        for (BankInfo bankInfo : BankInfo.getBanks()) {
            for (String id : bankInfo.getBinCodes()) {
                if (card.startsWith(id))
                    return true;
            }

        }
        return false;
    }
}
