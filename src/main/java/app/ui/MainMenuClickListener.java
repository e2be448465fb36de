/*
 * Handles taps on the main screen's menu items. Each tap plays the fadingclick animation on the
 * tapped view and builds an Intent for the chosen screen. It stores that Intent in
 * activity.launchIntent, then asks the shared AdHelper to show an ad, passing a listener built
 * from this handler and an int. The Intent is never started in this class; it is left on the
 * activity for other code to use. kind is fixed for each instance, so each distinct target needs
 * its own instance.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;
import app.core.AdShowListener;
import app.core.ResponseAdapter;
import app.rewards.AdRewardListener;

import com.dravaza.livecricketlivetv.CricketPointsActivity;
import com.dravaza.livecricketlivetv.IplWinnerActivity;
import com.dravaza.livecricketlivetv.LivePrediction;
import com.dravaza.livecricketlivetv.MainActivity;
import com.dravaza.livecricketlivetv.OnlineActivity;
import com.dravaza.livecricketlivetv.R;
import com.dravaza.livecricketlivetv.StadiumActivity;
import com.dravaza.livecricketlivetv.WebActivity;

/**
 * Click handler for the MainActivity menu. kind 0 to 9 each open a fixed screen, and any other
 * value opens the points table.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. It is final, so a listener opens the same target for
     * its whole life.
     */
    public final int kind;
    /**
     * The screen that owns launchIntent. Every branch overwrites that field, so the most recently
     * tapped item decides what it holds.
     */
    public final MainActivity activity;

    /**
     * The parameter is named type but stored as kind. No range check is done, so any value outside
     * 0 to 9 goes to the points-table branch.
     */
    public MainMenuClickListener(MainActivity activity,int type) {
        this.kind=type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                // The application context is enough to load the animation resource. The animation
                // runs on the tapped view itself, not on the whole screen.
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                // Built from activity.self with WebActivity. The name and url extras below are
                // what that screen receives. The Intent is only stored here, not started.
                activity.launchIntent = new Intent(activity.self, WebActivity.class);
                activity.launchIntent.putExtra("name", "Cricket News");
                activity.launchIntent.putExtra("url", "https://www.iplt20.com/news");

                // Only ActivityNotFoundException is caught and printed. Any other exception from
                // getInstance or showAd propagates out of onClick.
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    // The listener receives this handler and a case-specific int. Listener class
                    // and int vary from case to case, and their meaning lives in those listener
                    // classes, so change them together with the case.
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                    view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                    activity.launchIntent =  new Intent(activity.self, WebActivity.class);
                    activity.launchIntent.putExtra("name", "IPL Schedule");
                    activity.launchIntent.putExtra("url", "https://www.iplt20.com/matches/fixtures");

                    try {

                        final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                        mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 15));


                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                break;
            case 2:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                // Opens a native screen with no extras, so only the class identifies the target.
                activity.launchIntent =  new Intent(activity, IplWinnerActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdRewardListener(this,17));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent = new Intent(activity , WebActivity.class);
                activity.launchIntent.putExtra("name", "Cricket Live TV");
                // The url comes from the static AdHelper.liveTvUrl, read at click time. A change
                // to that field takes effect on the next tap without rebuilding this listener.
                activity.launchIntent.putExtra("url", AdHelper.liveTvUrl);


                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 16));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                // Like the other native-screen cases, no extras are attached.
                activity.launchIntent =  new Intent(activity, LivePrediction.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdRewardListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent =  new Intent(activity, OnlineActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 19));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case 6:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent =  new Intent(activity, StadiumActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 16));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                // Opens CricketPointsActivity directly. The default branch, by contrast, shows a
                // points table through WebActivity.
                activity.launchIntent =  new Intent(activity.self, CricketPointsActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    // ResponseAdapter is one of five listener types used in this switch. All five
                    // are given this handler as their first argument.
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(this, 20));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent =  new Intent(activity.self, WebActivity.class);
                activity.launchIntent.putExtra("name", "Cricket Live Score");
                activity.launchIntent.putExtra("url", "https://www.espncricinfo.com");

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 17));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent =  new Intent(activity.self, WebActivity.class);
                activity.launchIntent.putExtra("name", "IPL All Teams");
                activity.launchIntent.putExtra("url", "https://www.iplt20.com/teams");
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdRewardListener(this, 19));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Catches every kind outside 0 to 9, including negatives.
            default:
                view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadingclick));
                activity.launchIntent =  new Intent(activity.self, WebActivity.class);
                activity.launchIntent.putExtra("name", "IPL Points Table");
                // The points-table URL is a fixed literal, so pointing at a different table means
                // editing this string.
                activity.launchIntent.putExtra("url", "https://www.iplt20.com/points-table/men/2024");

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(activity.self);
                    // Uses the same listener class as cases 0 and 5, but with a different int.
                    mAdHelper.showAd(activity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 20));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;


        }

    }
}
