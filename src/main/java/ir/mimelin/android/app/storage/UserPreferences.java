/*
 * Stores the user's session and local data in one private SharedPreferences file. The session data
 * covers tokens, login mode, phone, profile and settings, and the local data covers saved numbers,
 * quick-access entries and cards. Objects and lists are turned into JSON with Gson and passed
 * through PhoneUtils.encode before they are stored. Readers decode with PhoneUtils.decode before
 * parsing. Every list change follows the same steps: read the whole list, change it in memory,
 * then write the whole list back under the same key.
 */
package ir.mimelin.android.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.utils.PhoneUtils;
import ir.mimelin.android.app.ui.setting.Settings;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UserPreferences implements UserStorage {
    private final SharedPreferences preferences;

    public UserPreferences(Context context, String preferenceName) {
        // The file name comes from the caller, so two instances built with the same name share
        // every key below.
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public String getTokenType() {
        return preferences.getString("PREF_KEY_TOKEN_TYPE", "");
    }

    @Override
    public void setTokenType(String tokenType) {
        preferences.edit().putString("PREF_KEY_TOKEN_TYPE", tokenType).apply();
    }

    public String getAuthorizationHeader() {
        // Joins the token type and access token with one space. For example, type "Bearer" and
        // token "abc" give "Bearer abc". With nothing stored, the result is a single space.
        return String.format("%s %s", getTokenType(), getAccessToken());
    }

    @Override
    public void setUserInfo(User user) {
        Gson gson = new Gson();
        String data = gson.toJson(user);
        // Stored encoded, so getUserInfo must decode it before Gson parses it.
        preferences.edit().putString("PREF_KEY_USER_INFO", PhoneUtils.encode(data)).apply();
    }

    @Override
    public User getUserInfo() {
        String data = preferences.getString("PREF_KEY_USER_INFO", "");
        // The empty check runs on the raw stored string before decoding. With no profile stored,
        // this returns null rather than an empty User, so callers must check for null.
        if (data.equals("")) {
            return null;
        }

        data = PhoneUtils.decode(data);
        Gson gson = new Gson();
        return gson.fromJson(data, User.class);
    }

    @Override
    public void setSettings(Settings settings) {
        Gson gson = new Gson();
        String data = gson.toJson(settings);
        preferences.edit().putString("PREF_KEY_SETTING", PhoneUtils.encode(data)).apply();
    }

    @Override
    public Settings getSettings() {
        String data = preferences.getString("PREF_KEY_SETTING", "");
        // Unlike getUserInfo, a missing value gives a fresh default Settings object instead of
        // null.
        if (data.equals("")) {
            return new Settings();
        }
        data = PhoneUtils.decode(data);
        Gson gson = new Gson();
        return gson.fromJson(data, Settings.class);
    }

    @Override
    public void setLastHandshake(long time) {
        preferences.edit().putLong("LAST_HANDSHAKE", time).apply();
    }

    @Override
    public long getLastHandshake() {
        // Returns 0 when no handshake time was ever written.
        return preferences.getLong("LAST_HANDSHAKE", 0);
    }

    @Override
    public boolean isSeenUpdateMessage() {
        // Returns false when the key was never written.
        return preferences.getBoolean("SEEN_UPDATE_MESSAGE", false);
    }

    @Override
    public ArrayList<QuickAccess> getQuickAccess() {
        String data = preferences.getString("PREF_KEY_QUICK_ACCESS", "");
        // Here decoding happens before the empty check, so the raw "" from a missing key goes
        // through PhoneUtils.decode first. The empty check then tests the decoded result.
        data = PhoneUtils.decode(data);
        if (data.equals("")) {
            return new ArrayList<>();
        }
        Type t = new TypeToken<ArrayList<QuickAccess>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(data, t);
    }

    @Override
    public ArrayList<BankInfo> getCards() {
        String data = preferences.getString("PREF_KEY_CARDS", "");
        data = PhoneUtils.decode(data);
        if (data.equals("")) {
            return new ArrayList<>();
        }
        Type t = new TypeToken<ArrayList<BankInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(data, t);
    }

    /**
     * Reads the same stored list as getQuickAccess and keeps only the pinned entries, in their
     * stored order.
     */
    @Override
    public ArrayList<QuickAccess> getPinnedQuickAccess() {

        String data = preferences.getString("PREF_KEY_QUICK_ACCESS", "");
        data = PhoneUtils.decode(data);
        if (data.equals("")) {
            return new ArrayList<>();
        }
        Type t = new TypeToken<ArrayList<QuickAccess>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<QuickAccess> recents = gson.fromJson(data, t);

        ArrayList<QuickAccess> pins = new ArrayList<>();
        for (QuickAccess qa :
                recents) {
            if (qa.isPinned()) {
                pins.add(qa);
            }
        }
        return pins;
    }

    // returns 0 when added, -1 when the list is full, -2 when already present
    @Override
    public int addQuickAccess(QuickAccess quickAccess) {

        // hasQuickAccess reads and decodes the stored list a second time.
        ArrayList<QuickAccess> quickAccesses = getQuickAccess();

        // At most 20 entries are kept. The size check runs before the duplicate check, so a full
        // list returns -1 even for an entry that is already present.
        if (quickAccesses.size() >= 20) {
            return -1;
        } else if (hasQuickAccess(quickAccess)) {
            return -2;
        }

        // initially pin quick access
        int pinnedCount = 0;

        for (QuickAccess qa : quickAccesses) {
            if (qa.isPinned()) {
                pinnedCount++;
            }
        }

        // New entries are pinned automatically while fewer than 3 stored entries are pinned. For
        // example, with 2 pinned the new one is pinned; with 3 pinned it keeps whatever pin state
        // the caller set.
        if (pinnedCount < 3) {
            quickAccess.setPinned(true);
        }

        // A pinned entry goes to the front and an unpinned one to the end. An entry the caller had
        // already pinned therefore goes to the front even when 3 or more are pinned.
        if (quickAccess.isPinned()) {
            quickAccesses.add(0, quickAccess);
        } else {
            quickAccesses.add(quickAccess);
        }

        Gson gson = new Gson();
        String data = gson.toJson(quickAccesses);
        preferences.edit().putString("PREF_KEY_QUICK_ACCESS", PhoneUtils.encode(data)).apply();
        return 0;
    }

    /**
     * Returns 1 when added and -1 when a card with the same number exists. These codes differ
     * from addQuickAccess.
     */
    @Override
    public int addCard(BankInfo card) {
        ArrayList<BankInfo> cards = getCards();

        if (hasCard(card)) {
            return -1;
        }

        // Cards have no count limit and are always appended to the end.
        cards.add(card);

        Gson gson = new Gson();
        String data = gson.toJson(cards);
        preferences.edit().putString("PREF_KEY_CARDS", PhoneUtils.encode(data)).apply();
        return 1;
    }

    @Override
    public boolean hasQuickAccess(QuickAccess quickAccess) {
        ArrayList<QuickAccess> quickAccesses = getQuickAccess();
        for (QuickAccess qa : quickAccesses) {
            if (qa.equals(quickAccess)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasCard(BankInfo card) {
        ArrayList<BankInfo> cards = getCards();
        for (BankInfo b : cards) {
            // Cards count as duplicates by card number alone.
            if (b.getCardNumber().equals(card.getCardNumber())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getUserLoggedInMode() {
        // Defaults to the logged-out mode's value when the key was never written.
        return preferences.getInt("PREF_KEY_USER_LOGGED_IN_MODE",
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getValue());
    }

    @Override
    public void setLoggedInMode(DataManager.LoggedInMode mode) {
        preferences.edit().putInt("PREF_KEY_USER_LOGGED_IN_MODE", mode.getValue()).apply();
    }

    public String getAccessToken() {
        return preferences.getString("PREF_KEY_ACCESS_TOKEN", "");
    }

    @Override
    public void setAccessToken(String accessToken) {
        preferences.edit().putString("PREF_KEY_ACCESS_TOKEN", accessToken).apply();
    }


    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString("PREF_KEY_REFRESH_TOKEN", refreshToken).apply();
    }

    @Override
    public String getUserPhone() {
        return preferences.getString("PREF_KEY_USER_PHONE", "");
    }

    @Override
    public void setUserPhone(String phone) {
        preferences.edit().putString("PREF_KEY_USER_PHONE", phone).apply();
    }


    @Override
    public void clearNumbers() {
        // Writes "" instead of removing the key, and getNumbers then returns an empty list once
        // the decoded value is "".
        preferences.edit().putString("PREF_KEY_USER_NUMBERS", "").apply();
    }


    @Override
    public ArrayList<UserNumber> getNumbers() {
        String data = preferences.getString("PREF_KEY_USER_NUMBERS", "");
        data = PhoneUtils.decode(data);
        if (data.equals("")) {
            return new ArrayList<>();
        }
        Type t = new TypeToken<ArrayList<UserNumber>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(data, t);
    }

    /**
     * Skips the add when a stored number is an exact string match. This differs from hasNumber and
     * removeNumber, which use UserNumber.equals, where spaces are ignored and names are compared
     * without case. For example, "0912 345" is added even when "0912345" is stored. Callers cannot
     * tell whether the add happened.
     */
    @Override
    public void addNumber(String name, String number) {
        ArrayList<UserNumber> numbers = getNumbers();

        boolean result = false;
        for (UserNumber un :
                numbers) {
            if (un.getNumber().equals(number)) {
                result = true;
                break;
            }
        }

        if (!result) {
            numbers.add(new UserNumber(name, number));
            Gson gson = new Gson();
            String data = gson.toJson(numbers);
            preferences.edit().putString("PREF_KEY_USER_NUMBERS", PhoneUtils.encode(data)).apply();
        }
    }

    @Override
    public boolean hasNumber(UserNumber number) {
        ArrayList<UserNumber> numbers = getNumbers();
        for (UserNumber n : numbers) {
            // Uses UserNumber.equals, so a number matches only when both the number and the name
            // match.
            if (n.equals(number)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeNumber(UserNumber number) {

        boolean result = false;
        ArrayList<UserNumber> numbers = getNumbers();


        for (UserNumber un :
                numbers) {
            if (un.equals(number)) {
                // ArrayList.remove(Object) removes the first element equal to the argument, which
                // is the one just found. The break right after it is needed, because continuing
                // the for-each loop after changing the list would throw
                // ConcurrentModificationException.
                numbers.remove(number);
                result = true;
                break;
            }
        }


        // The list is written back only when something was removed, so a miss leaves storage
        // untouched.
        if (result) {
            Gson gson = new Gson();
            String data = gson.toJson(numbers);
            preferences.edit().putString("PREF_KEY_USER_NUMBERS", PhoneUtils.encode(data)).apply();
        }

        return result;
    }

    @Override
    public boolean removeQuickAccess(QuickAccess quickAccess) {

        boolean result = false;
        ArrayList<QuickAccess> quickAccesses = getQuickAccess();

        for (QuickAccess qa :
                quickAccesses) {
            if (qa.equals(quickAccess)) {
                // As in removeNumber, the break right after removing keeps the loop from advancing
                // over a changed list.
                quickAccesses.remove(quickAccess);
                result = true;
                break;
            }
        }


        if (result) {
            Gson gson = new Gson();
            String data = gson.toJson(quickAccesses);
            preferences.edit().putString("PREF_KEY_QUICK_ACCESS", PhoneUtils.encode(data)).apply();
        }
        return result;
    }


    @Override
    public boolean removeCard(BankInfo bankInfo) {

        boolean result = false;
        ArrayList<BankInfo> cards = getCards();

        for (BankInfo b :
                cards) {
            // Matches by card number, like hasCard, and removes only the first such card.
            if (b.getCardNumber().equals(bankInfo.getCardNumber())) {
                // The break keeps the for-each loop from continuing after the list has been
                // changed.
                cards.remove(b);
                result = true;
                break;
            }
        }

        if (result) {
            Gson gson = new Gson();
            String data = gson.toJson(cards);
            preferences.edit().putString("PREF_KEY_CARDS", PhoneUtils.encode(data)).apply();
        }

        return result;
    }

    /**
     * Replaces the first entry equal to oldQA with newQA at the same position, so order and
     * placement in the pinned front are kept. When there is no match, it returns false and writes
     * nothing.
     */
    @Override
    public boolean replaceQuickAccess(QuickAccess oldQA, QuickAccess newQA) {

        boolean result = false;
        ArrayList<QuickAccess> quickAccesses = getQuickAccess();

        // Tracks the position of the current loop element, because a for-each loop gives no index
        // to pass to set.
        int index = 0;

        for (QuickAccess qa :
                quickAccesses) {
            if (qa.equals(oldQA)) {
                quickAccesses.set(index, newQA);
                result = true;
                break;
            }
            index++;
        }

        if (result) {
            Gson gson = new Gson();
            String data = gson.toJson(quickAccesses);
            preferences.edit().putString("PREF_KEY_QUICK_ACCESS", PhoneUtils.encode(data)).apply();
        }
        return result;
    }


}
