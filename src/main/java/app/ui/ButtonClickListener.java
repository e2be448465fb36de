/*
 * Routes a back-button tap to one screen's static exit helper, picked by kind 0 to 6, with every
 * other value meaning WebActivity. screen is cast to the chosen class, so kind and the object
 * passed must match or the tap throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.dravaza.livecricketlivetv.CricketPointsActivity;
import com.dravaza.livecricketlivetv.IplWinnerActivity;
import com.dravaza.livecricketlivetv.LivePrediction;
import com.dravaza.livecricketlivetv.LivePredictionExtendedActivity;
import com.dravaza.livecricketlivetv.OnlineDetailsActivity;
import com.dravaza.livecricketlivetv.StadiumActivity;
import com.dravaza.livecricketlivetv.StadiumsDetailsActivity;
import com.dravaza.livecricketlivetv.WebActivity;

/**
 * The back buttons of the screens: each leaves its screen at once, with no ad. {@code kind} names
 * the screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object screen;
    public final int kind;

    public ButtonClickListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kinds 0 to 3 use each screen's leaveScreen, which on IplWinnerActivity calls the
            // Activity's default back handling directly.
            case 0:
                CricketPointsActivity.leaveScreen((CricketPointsActivity) screen);
                break;
            case 1:
                IplWinnerActivity.leaveScreen((IplWinnerActivity) screen);
                break;
            case 2:
                LivePrediction.leaveScreen((LivePrediction) screen);
                break;
            case 3:
                LivePredictionExtendedActivity.leaveScreen((LivePredictionExtendedActivity) screen);
                break;
            case 4:
                // Kinds 4, 5 and the default use a separate fallback helper rather than the
                // superBackPressed that the ad callbacks call.
                OnlineDetailsActivity.superBackPressedFallback((OnlineDetailsActivity) screen);
                break;
            case 5:
                StadiumActivity.superBackPressedFallback((StadiumActivity) screen);
                break;
            case 6:
                StadiumsDetailsActivity.superBackPressed((StadiumsDetailsActivity) screen);
                break;
            default:
                WebActivity.superBackPressedFallback((WebActivity) screen);
                break;
        }
    }
}
