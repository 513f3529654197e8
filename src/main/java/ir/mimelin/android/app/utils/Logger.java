/*
 * Writes app messages to logcat under one shared tag: log() at info level, debug() at debug level.
 */
package ir.mimelin.android.app.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Mimelin";

    private Logger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
