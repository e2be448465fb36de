/*
 * Plays the fadingclick animation on the tapped view, then asks the shared AdHelper instance to
 * show an ad. It passes the AdHelper's ad id, key and type, plus a kind 13 ResponseAdapter that
 * wraps a MainLaunchListener for this activity.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;
import app.core.ResponseAdapter;
import app.ui.MainLaunchListener;

import com.dravaza.livecricketlivetv.AgeActivity;
import com.dravaza.livecricketlivetv.R;

/**
 * Click handler for the cards of AgeActivity. Every index leads on to MainActivity, after an ad.
 */
public final class AgeClickListener implements View.OnClickListener {
    public final AgeActivity activity;
    public final int index;

    public AgeClickListener(AgeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
        try {
            AdHelper.getInstance(activity).showAd(activity, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(new MainLaunchListener(activity), 13));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
