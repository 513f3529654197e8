/*
 * Exercises DataManager's on-device storage through the real Dagger component, so the preferences
 * and encoding are the app's own. Each test gets a fresh Robolectric application, so stored lists
 * start empty. The cases cover the add results for quick accesses (0 added, -2 duplicate, -1 full)
 * and for bank cards (1 added, -1 duplicate), loose matching of saved numbers, and a session that
 * a second component reads back from encoded preferences.
 */
package ir.mimelin.android.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import ir.mimelin.android.app.TestApp;
import ir.mimelin.android.app.di.DaggerBaseComponent;
import ir.mimelin.android.app.di2.AppModule;
import ir.mimelin.android.app.model.user.User;
import ir.mimelin.android.app.model.user.UserNumber;
import ir.mimelin.android.app.quickaccess.BankInfo;
import ir.mimelin.android.app.quickaccess.QuickAccess;
import ir.mimelin.android.app.utils.PhoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of what the app keeps on the device, through the DataManager its component hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private static QuickAccess price(int value) {
        return new QuickAccess(4, new QuickAccess.PriceInfo(String.valueOf(value)));
    }

    @Test
    public void quickAccessIsRefusedWhenDuplicateOrFullAndAtMostThreeArePinned() {
        DataManager dataManager = TestApp.dataManager();
        // Duplicates are found by content, not identity: a second price(1000) is a new object yet
        // gets -2.
        assertEquals(0, dataManager.addQuickAccess(price(1000)));
        assertEquals(-2, dataManager.addQuickAccess(price(1000)));
        for (int i = 2; i <= 20; i++) {
            assertEquals(0, dataManager.addQuickAccess(price(i * 1000)));
        }
        // The 21st distinct entry gets -1 and the list stays at 20, so 20 is the cap.
        assertEquals(-1, dataManager.addQuickAccess(price(99000)));
        assertEquals(20, dataManager.getQuickAccesses().size());
        // Only three of the twenty stored entries come back as shortcuts.
        assertEquals(3, dataManager.getShortcuts().size());
        // the newest pinned entry comes first
        assertTrue(dataManager.getShortcuts().get(0).equals(price(3000)));
    }

    @Test
    public void aBankCardWithTheSameNumberIsRefused() {
        DataManager dataManager = TestApp.dataManager();
        BankInfo card = new BankInfo();
        card.setCardNumber("6037991234567890");
        // Cards are compared by number: adding the same card again gets -1 and the list keeps one.
        assertEquals(1, dataManager.addBankCard(card));
        assertEquals(-1, dataManager.addBankCard(card));
        assertEquals(1, dataManager.getBankCards().size());
        assertTrue(dataManager.removeBankCard(card));
        assertTrue(dataManager.getBankCards().isEmpty());
    }

    @Test
    public void savedNumbersAreAddedFoundAndRemoved() {
        DataManager dataManager = TestApp.dataManager();
        dataManager.addUserNumber("09123456789", "Home");
        // The lookup matches despite the label in another case and the number in grouped form, and
        // removal with this typed form works too.
        UserNumber typed = new UserNumber("home", "0912 345 6789");
        assertTrue(dataManager.hasUserNumber(typed));
        assertTrue(dataManager.removeUserNumber(typed));
        assertFalse(dataManager.hasUserNumber(typed));
        assertTrue(dataManager.getUserNumbers().isEmpty());
    }

    @Test
    public void theSessionSurvivesANewComponentAndIsStoredEncoded() {
        DataManager dataManager = TestApp.dataManager();
        dataManager.setLoggedInMode(DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
        dataManager.setUser(new Gson().fromJson("{\"name\":\"سارا\"}", User.class));

        // A second component built on the same application has no in-memory state, so everything
        // it reports comes from SharedPreferences.
        DataManager fresh = DaggerBaseComponent.builder().appModule(new AppModule(TestApp.app())).build()
                .getDataManager();
        assertTrue(fresh.isUserLoggedIn());
        assertFalse(fresh.isGuestMode());
        assertEquals("سارا", fresh.getUser().getName());

        String stored = TestApp.app().getSharedPreferences("_7030_pref", Context.MODE_PRIVATE)
                .getString("PREF_KEY_USER_INFO", "");
        // No "name" in the raw text shows the JSON was stored encoded; PhoneUtils.decode turns it
        // back into JSON that Gson reads.
        assertFalse(stored.contains("name"));
        assertEquals("سارا", new Gson().fromJson(PhoneUtils.decode(stored), User.class).getName());
        assertEquals("", PhoneUtils.decode(""));
    }
}
