/*
 * Holds the Application given at construction and builds app-wide objects: the context, fixed
 * strings, request headers and a font config. The DataManager, UserStorage and ApiService methods
 * return their argument unchanged, so each implementation passes through typed as its interface.
 */
package ir.mimelin.android.app.di2;

import android.app.Application;
import android.content.Context;

import ir.mimelin.android.R;
import ir.mimelin.android.app.data.AppDataManager;
import ir.mimelin.android.app.data.DataManager;
import ir.mimelin.android.app.api.ApiService;
import ir.mimelin.android.app.api.ApiServiceImpl;
import ir.mimelin.android.app.storage.UserPreferences;
import ir.mimelin.android.app.storage.UserStorage;

import okhttp3.Headers;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Both this method and provideApplication return the same stored Application, so code that
     * asks for a Context receives the application context.
     */
    Context provideContext() {
        return application;
    }

    Application provideApplication() {
        return application;
    }

    String provideSharedKey() {
        return "YOUR_API_SHARED_KEY";
    }

    String provideSharedPreferenceName() {
        return "_7030_pref";
    }

    DataManager provideAppService(AppDataManager dataManager) {
        return dataManager;
    }

    UserStorage provideUserStorage(UserPreferences userPreferences) {
        return userPreferences;
    }

    ApiService provideBaseService(ApiServiceImpl apiService) {
        return apiService;
    }

    /**
     * Headers.Builder.add appends entries, so the result holds exactly two headers: the shared key
     * under API_SHARED_KEY and a JSON Content-Type. A new Headers object is built on every call.
     */
    Headers provideHeaders(String sharedKey) {
        return new Headers.Builder()
                .add("API_SHARED_KEY", sharedKey)
                .add("Content-Type", "application/json")
                .build();
    }

    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Vazir.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }
}
