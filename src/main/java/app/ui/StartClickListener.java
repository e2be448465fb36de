/*
 * One instance per card, each with a fixed tag, all acting through the StartActivity they were
 * built with.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravaza.livecricketlivetv.CountryActivity;
import com.dravaza.livecricketlivetv.StartActivity;

/**
 * Click handler for the start screen's cards: 0 starts, 1 shares the app, 2 opens its store page,
 * any other value opens the exit dialog.
 */
public final class StartClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int tag;

    public StartClickListener(StartActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 0:
                // The new intent is stored on the activity before it starts, so it stays reachable
                // afterwards through launchIntent.
                activity.launchIntent = new Intent(activity, CountryActivity.class);
                activity.startActivity(activity.launchIntent);
                break;
            case 1:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // The share text builds the store page from whatever package is running, so it
                // follows the app's id.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this Live Cricket app at: https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                sharingIntent.setType("text/plain");
                activity.startActivity(sharingIntent);
                break;
            case 2:
                try {
                    // Tries the store app's market scheme first; if no activity handles it, the
                    // catch opens the same page over http.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            default:
                // Goes through the activity's own back handling rather than acting here.
                activity.onBackPressed();
                break;
        }
    }
}
