/*
 * Its only effect is a debug log line once onInitialized is called.
 */
package app.ui;

import android.util.Log;

/**
 * Start-up callback of the ads SDK, handed to AdsManager.init by MyApplication.
 */
public final class AppInitializer {
    public void onInitialized() {
        Log.d("AdsManager", "Ads SDK initialized");
    }
}
