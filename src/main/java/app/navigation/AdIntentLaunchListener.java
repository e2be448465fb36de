/*
 * Keeps a prepared intent and the click listener of the tapped row, and starts that intent only
 * when the ad code calls launchTarget.
 */
package app.navigation;

import android.content.Intent;

import app.ui.PredictionAdapter;
import app.ui.PredictionClickListener;

import callback.ActionCallback;

/**
 * Starts a built intent from the activity of the tapped row's adapter once the ad is done.
 */
public class AdIntentLaunchListener implements ActionCallback {
    public final PredictionClickListener listener;
    /**
     * Built before the ad, so its extras are fixed at tap time.
     */
    public final Intent intent;

    public AdIntentLaunchListener(PredictionClickListener listener, Intent intent) {
        this.listener = listener;
        this.intent = intent;
    }

    @Override
    public void launchTarget() {
        ((PredictionAdapter) listener.adapter).activity.startActivity(intent);
    }
}
