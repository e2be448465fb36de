package app.ui;

import android.util.Log;

/**
 * Start-up callback of the ads SDK, handed to AdsManager.init by MyApplication.
 */
public final class AppInitializer {
    public boolean initialized;

    public void onInitialized() {
        initialized = true;
        Log.d("AdsManager", "Ads SDK initialized");
    }
}
