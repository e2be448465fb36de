/*
 * Runs the step after an ad, chosen by kind, and, when built with a LivePredictionDetailsActivity,
 * also acts as that screen's feed listener. Either reply outcome, parsed or failed, ends the same
 * way: the screen's loadingBar is hidden.
 */
package app.loaders;

import android.view.View;

import app.ui.MainMenuClickListener;
import app.ui.OnlineMenuClickListener;

import callback.ActionCallback;

import com.dravaza.livecricketlivetv.AgeActivity;
import com.dravaza.livecricketlivetv.LivePredictionDetailsActivity;
import com.dravaza.livecricketlivetv.WebActivity;

import network.ResponseListener;

import org.json.JSONArray;

/**
 * Callback for an ad or a feed reply; {@code kind} selects what happens to {@code target}.
 */
public final class AdLoadListener implements ActionCallback, ResponseListener {
    public final int kind;
    public final Object target;

    public AdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void launchTarget() {
        // Kinds 18 to 20 share the main-menu branch; every kind not listed, including 17, falls to
        // WebActivity's back handling and needs a WebActivity target.
        switch (kind) {
            case 13:
                AgeActivity.closeScreen((AgeActivity) target);
                break;
            case 18:
            case 19:
            case 20:
                MainMenuClickListener mainMenuClickListener = (MainMenuClickListener) target;
                mainMenuClickListener.activity.startActivity(mainMenuClickListener.activity.launchIntent);
                break;
            case 21:
                OnlineMenuClickListener onlineMenuClickListener = (OnlineMenuClickListener) target;
                onlineMenuClickListener.activity.startActivity(onlineMenuClickListener.activity.launchIntent);
                break;
            default:
                WebActivity.superBackPressed((WebActivity) target);
                break;
        }
    }

    /** The counter reply of the details screen, kind 17. */
    @Override
    public void parsePredictions(JSONArray jsonArray) {
        ((LivePredictionDetailsActivity) target).loadingBar.setVisibility(View.GONE);
    }

    /**
     * Hides the same bar as a successful reply, so the screen stops showing progress on failure
     * too.
     */
    @Override
    public void onUpgradeError() {
        ((LivePredictionDetailsActivity) target).loadingBar.setVisibility(View.GONE);
    }
}
