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
 * Click handler for OnlineActivity. i_fe 0 goes back, while 1 to 5 and any other value open
 * OnlineDetailsActivity, each with its own pair of string resources.
 */
public final class OnlineMenuClickListener implements View.OnClickListener {
    public final int i_fe;
    public final OnlineActivity activity;

    public OnlineMenuClickListener(OnlineActivity activity,int type) {
        this.i_fe=type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (i_fe){
            case 0:
                    // Back runs at once; no animation or ad request precedes it.
                    OnlineActivity.superBackPressed(this.activity);
                    break;
            case 1:
                OnlineActivity onlineActivity = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(onlineActivity.getApplicationContext(), R.anim.fadingclick));
                // Same order as the other entries: fade, set launchIntent, then request the ad.
                // This way the intent is stored before showAd runs.
                onlineActivity.launchIntent = new Intent(onlineActivity.self, OnlineDetailsActivity.class);
                // "jsonlink" and "jsonname" come from paired string resources, the link using the
                // _key variant. Change the two together.
                onlineActivity.launchIntent.putExtra("jsonlink", onlineActivity.getResources().getString(R.string.htt_stefootball_online_key));
                onlineActivity.launchIntent.putExtra("jsonname", onlineActivity.getResources().getString(R.string.htt_stefootball_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(onlineActivity.self);
                    // Numbers repeat across listener classes (21 with ResponseAdapter and
                    // AdLoadListener, 18 with AdDismissListener and AdShowListener), so the class
                    // and number together identify the callback.
                    mAdHelper.showAd(onlineActivity.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 17));


                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught. Other exceptions from the ad call
                    // propagate to the click dispatch.
                    e.printStackTrace();
                }
                break;
            case 2:
                OnlineActivity onlineActivityt = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(onlineActivityt.getApplicationContext(), R.anim.fadingclick));
                onlineActivityt.launchIntent = new Intent(onlineActivityt.self, OnlineDetailsActivity.class);
                onlineActivityt.launchIntent.putExtra("jsonlink", onlineActivityt.getResources().getString(R.string.htt_skybcr_online_key));
                onlineActivityt.launchIntent.putExtra("jsonname", onlineActivityt.getResources().getString(R.string.htt_skybcr_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(onlineActivityt.self);
                    mAdHelper.showAd(onlineActivityt.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new ResponseAdapter(this, 21));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                OnlineActivity onlineActivityty = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(onlineActivityty.getApplicationContext(), R.anim.fadingclick));
                onlineActivityty.launchIntent = new Intent(onlineActivityty.self, OnlineDetailsActivity.class);
                onlineActivityty.launchIntent.putExtra("jsonlink", onlineActivityty.getResources().getString(R.string.htt_msdbcr_online_key));
                onlineActivityty.launchIntent.putExtra("jsonname", onlineActivityty.getResources().getString(R.string.htt_msdbcr_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(onlineActivityty.self);
                    mAdHelper.showAd(onlineActivityty.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                OnlineActivity onlineActivitytr = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(onlineActivitytr.getApplicationContext(), R.anim.fadingclick));
                onlineActivitytr.launchIntent = new Intent(onlineActivitytr.self, OnlineDetailsActivity.class);
                onlineActivitytr.launchIntent.putExtra("jsonlink", onlineActivitytr.getResources().getString(R.string.htt_tensport_online_key));
                onlineActivitytr.launchIntent.putExtra("jsonname", onlineActivitytr.getResources().getString(R.string.htt_tensport_online));

                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(onlineActivitytr.self);
                    mAdHelper.showAd(onlineActivitytr.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.rewards.AdRewardListener(this, 20));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                OnlineActivity onlineActivitytre = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(onlineActivitytre.getApplicationContext(), R.anim.fadingclick));
                onlineActivitytre.launchIntent = new Intent(onlineActivitytre.self, OnlineDetailsActivity.class);
                onlineActivitytre.launchIntent.putExtra("jsonlink", onlineActivitytre.getResources().getString(R.string.htt_tnt2_online_key));
                onlineActivitytre.launchIntent.putExtra("jsonname", onlineActivitytre.getResources().getString(R.string.htt_tnt2_online));
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(onlineActivitytre.self);
                    mAdHelper.showAd(onlineActivitytre.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.loaders.AdLoadListener(this, 21));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Any i_fe other than 0 to 5, including negatives, lands here.
            default:
                OnlineActivity onlineActivitytrb = this.activity;
                view.startAnimation(AnimationUtils.loadAnimation(onlineActivitytrb.getApplicationContext(), R.anim.fadingclick));
                onlineActivitytrb.launchIntent = new Intent(onlineActivitytrb.self, OnlineDetailsActivity.class);
                onlineActivitytrb.launchIntent.putExtra("jsonlink", onlineActivitytrb.getResources().getString(R.string.htt_tntsport_online_key));
                onlineActivitytrb.launchIntent.putExtra("jsonname", onlineActivitytrb.getResources().getString(R.string.htt_tntsport_online));
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(onlineActivitytrb.self);
                    mAdHelper.showAd(onlineActivitytrb.self, AdHelper.adId, AdHelper.adKey, AdHelper.adType, new AdShowListener(this, 18));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;


        }

    }
}
