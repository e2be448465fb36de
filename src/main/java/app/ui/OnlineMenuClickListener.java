/*
 * Handles taps on the online screen's entries. kind 0 returns through
 * OnlineActivity.superBackPressed, with no animation, Intent or ad. Every other value plays the
 * fadingclick animation and stores in activity.launchIntent an Intent for OnlineDetailsActivity.
 * That Intent carries jsonlink and jsonname extras read from a pair of string resources. The
 * handler then asks AdHelper to show an ad, with a listener built from this handler and an int;
 * the Intent is not started here.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;
import app.core.AdShowListener;
import app.core.ResponseAdapter;

import com.dravaza.livecricketlivetv.OnlineActivity;
import com.dravaza.livecricketlivetv.OnlineDetailsActivity;
import com.dravaza.livecricketlivetv.R;

/**
 * Click handler for OnlineActivity. kind 0 goes back, while 1 to 5 and any other value open
 * OnlineDetailsActivity, each with its own pair of string resources.
 */
public final class OnlineMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Negative or large values fall to the default entry rather than
     * raising an error.
     */
    public final int kind;
    /**
     * Every branch except 0 overwrites launchIntent on this screen. Case 0 leaves its earlier
     * value untouched.
     */
    public final OnlineActivity activity;

    public OnlineMenuClickListener(OnlineActivity activity,int type) {
        this.kind=type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                    // A static helper that takes the activity. This path makes no ad request and
                    // builds no Intent.
                    OnlineActivity.superBackPressed(this.activity);
                    break;
            case 1:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent = new Intent(activity.self, OnlineDetailsActivity.class);
                // Resources are read through the activity at click time, so they follow the
                // current configuration. The _key resource goes to jsonlink and its partner to
                // jsonname; swapping them would swap the two extras the details screen reads.
                activity.launchIntent.putExtra("jsonlink", activity.getResources().getString(R.string.htt_stefootball_online_key));
                activity.launchIntent.putExtra("jsonname", activity.getResources().getString(R.string.htt_stefootball_online));

                try {

                    // Only ActivityNotFoundException is caught. Other failures from AdHelper
                    // propagate out of onClick.
                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 17));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent = new Intent(activity.self, OnlineDetailsActivity.class);
                activity.launchIntent.putExtra("jsonlink", activity.getResources().getString(R.string.htt_skybcr_online_key));
                activity.launchIntent.putExtra("jsonname", activity.getResources().getString(R.string.htt_skybcr_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    // Each entry passes its own listener class and int. Keep that pairing when
                    // reordering cases, since the listener gets this handler rather than the
                    // Intent.
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(this, 21));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent = new Intent(activity.self, OnlineDetailsActivity.class);
                activity.launchIntent.putExtra("jsonlink", activity.getResources().getString(R.string.htt_msdbcr_online_key));
                activity.launchIntent.putExtra("jsonname", activity.getResources().getString(R.string.htt_msdbcr_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent = new Intent(activity.self, OnlineDetailsActivity.class);
                activity.launchIntent.putExtra("jsonlink", activity.getResources().getString(R.string.htt_tensport_online_key));
                activity.launchIntent.putExtra("jsonname", activity.getResources().getString(R.string.htt_tensport_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.rewards.AdRewardListener(this, 20));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent = new Intent(activity.self, OnlineDetailsActivity.class);
                activity.launchIntent.putExtra("jsonlink", activity.getResources().getString(R.string.htt_tnt2_online_key));
                activity.launchIntent.putExtra("jsonname", activity.getResources().getString(R.string.htt_tnt2_online));
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 21));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Any kind other than 0 to 5, including negatives, lands here.
            default:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                // Same shape as cases 1 to 5, using the tntsport pair of resources.
                activity.launchIntent = new Intent(activity.self, OnlineDetailsActivity.class);
                activity.launchIntent.putExtra("jsonlink", activity.getResources().getString(R.string.htt_tntsport_online_key));
                activity.launchIntent.putExtra("jsonname", activity.getResources().getString(R.string.htt_tntsport_online));
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;


        }

    }
}
