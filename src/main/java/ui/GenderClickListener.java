/*
 * Plays the fadingclick animation on the tapped view, then asks the shared AdHelper instance to
 * show an ad. It passes the AdHelper's ad id, key and type, plus a kind 16 ResponseAdapter that
 * wraps an AgeLaunchListener for this activity.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;
import app.core.ResponseAdapter;
import app.ui.AgeLaunchListener;

import com.dravaza.livecricketlivetv.GenderActivity;
import com.dravaza.livecricketlivetv.R;

/**
 * Click handler for the cards of GenderActivity. Every index leads on to AgeActivity, after an ad.
 */
public final class GenderClickListener implements View.OnClickListener {
    public final GenderActivity activity;
    public final int index;

    public GenderClickListener(GenderActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
        try {
            AdHelper.getInstance(activity).showAd(activity, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(new AgeLaunchListener(activity), 16));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
