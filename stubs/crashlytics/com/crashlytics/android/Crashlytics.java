package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for Fabric Crashlytics, which no registry here serves: the one call the app makes,
 * written to the device log.
 */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void log(String msg) {
        Log.w("Crashlytics", msg);
    }
}
