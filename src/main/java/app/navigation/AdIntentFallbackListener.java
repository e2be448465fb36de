/*
 * Adds nothing to its parent: launchTarget still starts the saved intent from the row adapter's
 * activity.
 */
package app.navigation;

import android.content.Intent;

import app.ui.PredictionClickListener;

/**
 * The same launch as AdIntentLaunchListener, for the rows whose rewarded ad is not ready.
 */
public final class AdIntentFallbackListener extends AdIntentLaunchListener {
    public AdIntentFallbackListener(PredictionClickListener listener, Intent intent) {
        super(listener, intent);
    }
}
