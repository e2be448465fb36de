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
 * Click handler for the MainActivity menu. i_fe 0 to 9 each open a fixed screen, and any other
 * value opens the points table.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int i_fe;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity,int type) {
        this.i_fe=type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every branch follows one order: play the fade, store the target in
        // activity.launchIntent, then request an ad. Because the intent is stored before showAd is
        // called, anything the ad call triggers already sees the new target, not the previous one.
        switch (i_fe){
            case 0:
                MainActivity mainActivity = this.activity;
                // The animation is loaded with the application context, not the activity.
                view.startAnimation(AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.fadingclick));
                mainActivity.launchIntent = new Intent(mainActivity.self, WebActivity.class);
                mainActivity.launchIntent.putExtra("name", "Cricket News");
                // Web entries always set both "name" and "url" for WebActivity. Keep the pair
                // together when adding an entry.
                mainActivity.launchIntent.putExtra("url", "https://www.iplt20.com/news");

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivity.self);
                    // The listener gets this object and a number only; the destination travels
                    // through launchIntent. Numbers repeat across listener classes (18 here and in
                    // case 4, 16 in cases 3 and 6), so a callback is identified by class and
                    // number together.
                    mAdHelper.showAd(mainActivity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught. Other exceptions from the ad call
                    // reach the click dispatch.
                    e.printStackTrace();
                }
                break;
            case 1:
                    MainActivity mainActivity1 = this.activity;
                    view.startAnimation(AnimationUtils.loadAnimation(mainActivity1.getApplicationContext(), R.anim.fadingclick));
                    mainActivity1.launchIntent =  new Intent(mainActivity1.self, WebActivity.class);
                    mainActivity1.launchIntent.putExtra("name", "IPL Schedule");
                    mainActivity1.launchIntent.putExtra("url", "https://www.iplt20.com/matches/fixtures");

                    try {

                        final AdHelper mAdHelper = AdHelper.getInstance(mainActivity1.self);
                        mAdHelper.showAd(mainActivity1.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 15));


                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                break;
            case 2:
                MainActivity mainActivityt = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivityt.getApplicationContext(), R.anim.fadingclick));
                // IplWinnerActivity is started with no extras.
                mainActivityt.launchIntent =  new Intent(mainActivityt, IplWinnerActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivityt.self);
                    mAdHelper.showAd(mainActivityt.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdRewardListener(this,17));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                MainActivity mainActivityty = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivityty.getApplicationContext(), R.anim.fadingclick));
                mainActivityty.launchIntent = new Intent(mainActivityty , WebActivity.class);
                mainActivityty.launchIntent.putExtra("name", "Cricket Live TV");
                // The live TV URL is read from AdHelper when the entry is tapped, not when the
                // listener is built.
                mainActivityty.launchIntent.putExtra("url", AdHelper.liveTvUrl);


                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivityty.self);
                    mAdHelper.showAd(mainActivityty.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 16));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                MainActivity mainActivityl = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivityl.getApplicationContext(), R.anim.fadingclick));
                // LivePrediction is started with no extras.
                mainActivityl.launchIntent =  new Intent(mainActivityl, LivePrediction.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivityl.self);
                    mAdHelper.showAd(mainActivityl.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdRewardListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                MainActivity mainActivityon = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivityon.getApplicationContext(), R.anim.fadingclick));
                // OnlineActivity is started with no extras.
                mainActivityon.launchIntent =  new Intent(mainActivityon, OnlineActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivityon.self);
                    mAdHelper.showAd(mainActivityon.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 19));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case 6:
                MainActivity mainActivitys = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivitys.getApplicationContext(), R.anim.fadingclick));
                // StadiumActivity is started with no extras.
                mainActivitys.launchIntent =  new Intent(mainActivitys, StadiumActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivitys.self);
                    mAdHelper.showAd(mainActivitys.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 16));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                MainActivity mainActivitypo = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivitypo.getApplicationContext(), R.anim.fadingclick));
                // CricketPointsActivity is started with no extras.
                mainActivitypo.launchIntent =  new Intent(mainActivitypo.self, CricketPointsActivity.class);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivitypo.self);
                    mAdHelper.showAd(mainActivitypo.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(this, 20));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                MainActivity mainActivityto = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivityto.getApplicationContext(), R.anim.fadingclick));
                mainActivityto.launchIntent =  new Intent(mainActivityto.self, WebActivity.class);
                mainActivityto.launchIntent.putExtra("name", "Cricket Live Score");
                mainActivityto.launchIntent.putExtra("url", "https://www.espncricinfo.com");

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivityto.self);
                    mAdHelper.showAd(mainActivityto.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 17));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                MainActivity mainActivityti = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivityti.getApplicationContext(), R.anim.fadingclick));
                mainActivityti.launchIntent =  new Intent(mainActivityti.self, WebActivity.class);
                mainActivityti.launchIntent.putExtra("name", "IPL All Teams");
                mainActivityti.launchIntent.putExtra("url", "https://www.iplt20.com/teams");
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivityti.self);
                    mAdHelper.showAd(mainActivityti.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdRewardListener(this, 19));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Catches every i_fe outside 0 to 9, including negatives.
            default:
                MainActivity mainActivitypv = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(mainActivitypv.getApplicationContext(), R.anim.fadingclick));
                mainActivitypv.launchIntent =  new Intent(mainActivitypv.self, WebActivity.class);
                mainActivitypv.launchIntent.putExtra("name", "IPL Points Table");
                mainActivitypv.launchIntent.putExtra("url", "https://www.iplt20.com/points-table/men/2024");

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(mainActivitypv.self);
                    mAdHelper.showAd(mainActivitypv.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 20));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;


        }

    }
}
