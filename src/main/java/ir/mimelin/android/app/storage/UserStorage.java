/*
 * Declares the operations for storing the signed-in user's profile, settings, tokens, login mode
 * and handshake time, and the user's saved numbers, quick-access entries and cards.
 * UserPreferences implements it over SharedPreferences.
 */
package ir.mimelin.android.app.storage;

import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.ui.setting.Settings;

import java.util.ArrayList;

public interface UserStorage {

    void setUserInfo(User profile);

    /**
     * UserPreferences returns null from this when no profile is stored, while getSettings returns
     * a default object.
     */
    User getUserInfo();

    void setSettings(Settings settings);

    Settings getSettings();

    void setLastHandshake(long mills);

    long getLastHandshake();

    boolean isSeenUpdateMessage();

    ArrayList<QuickAccess> getQuickAccess();

    ArrayList<BankInfo> getCards();

    /**
     * In UserPreferences, this is the getQuickAccess list filtered to pinned entries.
     */
    ArrayList<QuickAccess> getPinnedQuickAccess();

    int addQuickAccess(QuickAccess quickAccess);

    int addCard(BankInfo card);

    boolean hasQuickAccess(QuickAccess quickAccess);

    int getUserLoggedInMode();

    void setLoggedInMode(DataManager.LoggedInMode mode);

    void setAccessToken(String accessToken);

    void setRefreshToken(String refreshToken);

    void setTokenType(String tokenType);

    void setUserPhone(String phone);

    String getUserPhone();

    /**
     * Returns nothing, so a caller cannot tell a skipped duplicate from a successful add. In
     * UserPreferences, duplicates are judged by exact number string, not by UserNumber.equals.
     */
    void addNumber(String name, String number);

    boolean removeQuickAccess(QuickAccess quickAccess);

    boolean replaceQuickAccess(QuickAccess oldQA, QuickAccess newQA);

    /**
     * In UserPreferences, this and hasNumber both match by UserNumber.equals.
     */
    boolean removeNumber(UserNumber number);

    boolean removeCard(BankInfo card);

    boolean hasNumber(UserNumber userNumber);

    void clearNumbers();

    ArrayList<UserNumber> getNumbers();
}
