/*
 * Runs the step that follows an ad, chosen by kind: open the predictions screen for a tapped
 * schedule row, close the extended predictions screen, start a menu's stored launch intent, or,
 * for any other kind, run OnlineDetailsActivity's back handling. target must be the type its
 * kind's branch casts to, or launchTarget throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;

import app.ui.MainMenuClickListener;
import app.ui.OnlineMenuClickListener;
import app.ui.PredictionAdapter;
import app.ui.PredictionClickListener;
import app.ui.PredictionItem;

import callback.ActionCallback;

import com.dravaza.livecricketlivetv.LivePredictionExtendedActivity;
import com.dravaza.livecricketlivetv.OnlineDetailsActivity;

/**
 * Callback for an ad; {@code kind} selects what happens to {@code target}.
 */
public final class AdDismissListener implements ActionCallback {
    public final int kind;
    public final Object target;

    public AdDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void launchTarget() {
        switch (kind) {
            case 14:
                // The tapped schedule row opens that match's predictions.
                PredictionClickListener clickListener = (PredictionClickListener) target;
                // The row is looked up by the position saved in the click listener, so the
                // adapter's list must still hold that index when the ad ends.
                PredictionAdapter adapter = (PredictionAdapter) clickListener.adapter;
                PredictionItem item = (PredictionItem) adapter.items.get(clickListener.position);
                Intent intent = new Intent(adapter.activity, LivePredictionExtendedActivity.class);
                // Only the match code travels in the intent; the next screen gets nothing else
                // from the row.
                intent.putExtra("match_code", item.matchCode);
                adapter.activity.startActivity(intent);
                break;
            case 15:
                LivePredictionExtendedActivity.closeScreen((LivePredictionExtendedActivity) target);
                break;
            // Kinds 16 and 17 both start the main menu's stored intent, read at the moment the ad
            // ends.
            case 16:
            case 17:
                MainMenuClickListener mainMenuClickListener = (MainMenuClickListener) target;
                mainMenuClickListener.activity.startActivity(mainMenuClickListener.activity.launchIntent);
                break;
            case 18:
                OnlineMenuClickListener onlineMenuClickListener = (OnlineMenuClickListener) target;
                onlineMenuClickListener.activity.startActivity(onlineMenuClickListener.activity.launchIntent);
                break;
            default:
                OnlineDetailsActivity.superBackPressed((OnlineDetailsActivity) target);
                break;
        }
    }
}
