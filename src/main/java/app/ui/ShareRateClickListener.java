/*
 * Handles the buttons of the prediction details screen. One shares a text containing a store link
 * built from the app's package name. Another opens the store listing, with a web fallback. The
 * third leaves the screen through a static helper on the activity.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravaza.livecricketlivetv.LivePredictionDetailsActivity;

/**
 * Button handler for LivePredictionDetailsActivity. kind 0 shares, 1 opens the store listing, and
 * any other value goes back.
 */
public final class ShareRateClickListener implements View.OnClickListener {
    public final int kind;
    public final LivePredictionDetailsActivity activity;

    public ShareRateClickListener(LivePredictionDetailsActivity activity,int type) {
        this.kind=type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                Intent sharingIntent = new Intent();
                sharingIntent.setAction("android.intent.action.SEND");
                // The link uses getPackageName at run time, so it follows the installed
                // application id.
                sharingIntent.putExtra("android.intent.extra.TEXT", "Hey check out best Fantasy Cricket Prediction app My Dream Cricket Circle - MDCC at: https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                sharingIntent.setType("text/plain");
                // Started without a chooser and outside any try. On a device with no handler for
                // text/plain sharing, ActivityNotFoundException is thrown from onClick.
                this.activity.startActivity(sharingIntent);
                break;
            case 1:
                // Fall back to the web store page when no market app is installed
                try {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // This second start is not caught, so it throws if no app can open the web
                    // page either.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
                }
                break;
            default:
                LivePredictionDetailsActivity.leaveScreen(this.activity);
                break;

        }

    }
}
