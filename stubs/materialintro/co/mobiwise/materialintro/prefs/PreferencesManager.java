/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * only the members the app calls, written from those calls.
 */
package co.mobiwise.materialintro.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers which intros were shown, by their usage id. */
public class PreferencesManager {

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences("material_intro_preferences", Context.MODE_PRIVATE);
    }

    public boolean isDisplayed(String id) {
        return preferences.getBoolean(id, false);
    }

    public void setDisplayed(String id) {
        preferences.edit().putBoolean(id, true).apply();
    }
}
