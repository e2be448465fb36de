/*
 * Plays the fadingclick animation on the tapped view, then asks the shared AdHelper instance to
 * show an ad. It passes the AdHelper's ad id, key and type, plus a kind 15 ResponseAdapter that
 * wraps a GenderLaunchListener for this activity.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;
import app.core.ResponseAdapter;
import app.ui.GenderLaunchListener;

import com.dravaza.livecricketlivetv.CountryActivity;
import com.dravaza.livecricketlivetv.R;

/**
 * Click handler for the cards of CountryActivity. Every index leads on to GenderActivity, after an ad.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final CountryActivity activity;
    public final int index;

    public CountryClickListener(CountryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
        try {
            AdHelper.getInstance(activity).showAd(activity, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(new GenderLaunchListener(activity), 15));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
