// Stand-in for the ads manager of the ad network (not served here): never has an ad to show.
package startup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.AppInitializer;

/**
 * Ad network entry point: start-up, banner/native slots and interstitials. No ad is ever available.
 */
public final class AdsManager {
    private static AdsManager instance;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void init(Context context, AppInitializer initializer) {
        initializer.onInitialized();
    }

    /** Returns the ad view for the unit; this stand-in never has a banner or native ad. */
    public View loadAd(Context context, String unit) {
        return null;
    }

    /** Shows no interstitial (there is none) and runs onClosed at once. */
    public void showInterstitial(Activity activity, String unit, Runnable onClosed) {
        onClosed.run();
    }
}
