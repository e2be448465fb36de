/*
 * trace() takes frame 1 of a fresh stack trace, which is the method that called trace, because
 * frame 0 is trace itself.
 */
package util;

import android.util.Log;

/**
 * Debug logging under the tag "DebugLog": trace() logs where it was called from.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void trace() {
        Log.d(TAG, new Throwable().getStackTrace()[1].toString());
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
