/*
 * Handles taps on PredictionAdapter cards. Each click casts the adapter to PredictionAdapter and
 * its activity to the screen class for the branch, then plays fadingclick on the tapped view.
 * Prediction rows only request an ad, passing this handler and an int to the listener. Preview
 * rows copy the fields of the PreviewItem at the stored position into an Intent for
 * LivePredictionDetailsActivity and hand that Intent to an ad listener. The Intent is not started
 * in this class.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.ads.AdHelper;
import app.recycler.RowAdapter;

import com.dravaza.livecricketlivetv.LivePrediction;
import com.dravaza.livecricketlivetv.LivePredictionDetailsActivity;
import com.dravaza.livecricketlivetv.LivePredictionExtendedActivity;
import com.dravaza.livecricketlivetv.R;

/**
 * Click handler for PredictionAdapter rows. kind picks the branch: 0 for prediction rows, any
 * other value for preview rows. The adapter passes 0 or 1 to match its own row type.
 */
public final class PredictionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is treated specially.
     */
    public final int kind;
    /**
     * Typed as RowAdapter but cast to PredictionAdapter in both branches.
     */
    public final RowAdapter adapter;
    /**
     * Row index captured at bind time and used at click time to index the adapter's current items
     * list.
     */
    public final int position;

    public PredictionClickListener(RowAdapter adapter, int position,int type) {
        this.kind=type;
        this.adapter = adapter;
        this.position = position;
    }



    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                PredictionAdapter adapter = (PredictionAdapter) this.adapter;
                view.startAnimation(AnimationUtils.loadAnimation(((LivePrediction) adapter.activity), R.anim.fadingclick));
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(((LivePrediction) adapter.activity));
                    // No Intent is built for prediction rows. The listener gets only this handler
                    // and an int.
                    mAdHelper.showAd(((LivePrediction) adapter.activity), AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.listeners.AdDismissListener(this, 14));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                PredictionAdapter adapter1 = (PredictionAdapter) this.adapter;
                view.startAnimation(AnimationUtils.loadAnimation(((LivePredictionExtendedActivity) adapter1.activity), R.anim.fadingclick));
                   // Rows whose title contains this text take the else branch. Both branches build
                   // the same Intent and differ only in the listener class given to showAd.
                   if (!((PreviewItem) adapter1.items.get(position)).title.contains("Final/Pro Dream Team")) {

                Intent i = new Intent(((LivePredictionExtendedActivity) adapter1.activity), LivePredictionDetailsActivity.class);
                // Each extra repeats items.get(position) and the cast. If the list has shrunk
                // since binding, this throws IndexOutOfBoundsException.
                i.putExtra("ID", ((PreviewItem) adapter1.items.get(position)).id);
                i.putExtra("prediction_title", ((PreviewItem) adapter1.items.get(position)).title);
                i.putExtra("match_title", ((PreviewItem) adapter1.items.get(position)).scoreboard);
                i.putExtra("preview", ((PreviewItem) adapter1.items.get(position)).preview);
                i.putExtra("details", ((PreviewItem) adapter1.items.get(position)).message);
                i.putExtra("prediction_image", ((PreviewItem) adapter1.items.get(position)).image);
                i.putExtra("prediction_image2", ((PreviewItem) adapter1.items.get(position)).image2);
                i.putExtra("prediction_image3", ((PreviewItem) adapter1.items.get(position)).image3);
                i.putExtra("logo", ((PreviewItem) adapter1.items.get(position)).logo);
                i.putExtra("date", ((PreviewItem) adapter1.items.get(position)).date);
                i.putExtra("count", ((PreviewItem) adapter1.items.get(position)).count);
                try {

                    final AdHelper mAdHelper = AdHelper.getInstance(((LivePredictionExtendedActivity) adapter1.activity));
                    // The prepared Intent goes to the listener together with this handler.
                    mAdHelper.showAd(((LivePredictionExtendedActivity) adapter1.activity), AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.navigation.AdIntentLaunchListener(this, i  ));


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


            } else {

                    // Logged before any ad request, on every click of a row that takes this
                    // branch.
                    Log.d("MainActivity", "The rewarded ad wasn't ready yet.");
                    Intent i = new Intent(((LivePredictionExtendedActivity) adapter1.activity), LivePredictionDetailsActivity.class);
                    i.putExtra("ID", ((PreviewItem) adapter1.items.get(position)).id);
                    i.putExtra("prediction_title", ((PreviewItem) adapter1.items.get(position)).title);
                    i.putExtra("match_title", ((PreviewItem) adapter1.items.get(position)).scoreboard);
                    i.putExtra("preview", ((PreviewItem) adapter1.items.get(position)).preview);
                    i.putExtra("details", ((PreviewItem) adapter1.items.get(position)).message);
                    i.putExtra("prediction_image", ((PreviewItem) adapter1.items.get(position)).image);
                    i.putExtra("prediction_image2", ((PreviewItem) adapter1.items.get(position)).image2);
                    i.putExtra("prediction_image3", ((PreviewItem) adapter1.items.get(position)).image3);
                    i.putExtra("logo", ((PreviewItem) adapter1.items.get(position)).logo);
                    i.putExtra("date", ((PreviewItem) adapter1.items.get(position)).date);
                    i.putExtra("count", ((PreviewItem) adapter1.items.get(position)).count);

                    try {

                        final AdHelper mAdHelper = AdHelper.getInstance(((LivePredictionExtendedActivity) adapter1.activity));
                        // Same Intent as above, but handed to AdIntentFallbackListener.
                        mAdHelper.showAd(((LivePredictionExtendedActivity) adapter1.activity), AdHelper.adId, AdHelper.adKey, AdHelper.adType, new app.navigation.AdIntentFallbackListener(this, i));


                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
            }

            break;



        }

    }
}
