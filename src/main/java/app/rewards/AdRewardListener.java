/*
 * Runs the step after an ad, chosen by kind, and, with a LivePredictionDetailsActivity target,
 * serves as that screen's feed listener, where success and failure both just hide loadingBar.
 */
package app.rewards;

import android.view.View;

import app.ui.MainMenuClickListener;
import app.ui.OnlineMenuClickListener;

import callback.ActionCallback;

import com.dravaza.livecricketlivetv.GenderActivity;
import com.dravaza.livecricketlivetv.LivePredictionDetailsActivity;

import network.ResponseListener;

import org.json.JSONArray;

/**
 * Callback for an ad or a feed reply; {@code kind} selects what happens to {@code target}.
 */
public final class AdRewardListener implements ActionCallback, ResponseListener {
    public final int kind;
    public final Object target;

    public AdRewardListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void launchTarget() {
        // Kinds 17 to 19 start the main menu's intent; every other kind except 15, including 16,
        // takes the online-menu branch and needs an OnlineMenuClickListener target.
        switch (kind) {
            case 15:
                GenderActivity.closeScreen((GenderActivity) target);
                break;
            case 17:
            case 18:
            case 19:
                MainMenuClickListener mainMenuClickListener = (MainMenuClickListener) target;
                mainMenuClickListener.activity.startActivity(mainMenuClickListener.activity.launchIntent);
                break;
            default:
                OnlineMenuClickListener onlineMenuClickListener = (OnlineMenuClickListener) target;
                // The intent is read from the menu's activity at the moment the ad ends.
                onlineMenuClickListener.activity.startActivity(onlineMenuClickListener.activity.launchIntent);
                break;
        }
    }

    /** The counter reply of the details screen, kind 16. */
    @Override
    public void parsePredictions(JSONArray jsonArray) {
        ((LivePredictionDetailsActivity) target).loadingBar.setVisibility(View.GONE);
    }

    /**
     * A failed reply ends the same way as a parsed one, with the bar hidden.
     */
    @Override
    public void onUpgradeError() {
        ((LivePredictionDetailsActivity) target).loadingBar.setVisibility(View.GONE);
    }
}
