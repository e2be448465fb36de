/*
 * Shows a menu screen of six cards and a back button, with a banner ad and a native ad, and puts
 * an exit interstitial in front of back navigation. onCreate inflates the layout, sets a window
 * insets listener on the root and starts both ad loads. It then gives each card its own
 * OnlineMenuClickListener with codes 1 to 6, and gives the back button code 0. The static
 * superBackPressed helpers reach the default back behaviour through the private
 * callSuperOnBackPressed, since super.onBackPressed cannot be called on this activity from outside
 * it.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.OnlineMenuClickListener;

import app.ads.AdHelper;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import app.core.ResponseAdapter;

import app.base.ActivityContext;

import java.util.WeakHashMap;

public class OnlineActivity extends ActivityContext {
    public static final int BACK_PRESS = 0;

    public Intent launchIntent;
    public final OnlineActivity self = this;
    public CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6;

    // Run the default back navigation, bypassing the ad shown by onBackPressed()
    public static void superBackPressed(OnlineActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Does the same as superBackPressed; both end in callSuperOnBackPressed.
     */
    public static void superBackPressedFallback(OnlineActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Shows the exit interstitial and hands it a ResponseAdapter. This method never calls
     * super.onBackPressed, so the screen stays open unless code reached through that callback
     * leaves it. If the call throws ActivityNotFoundException, the trace is printed and nothing
     * else happens.
     */
    @Override
    public void onBackPressed() {
        try {
            AdHelper.getInstance(self).showInterstitial(this, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new ResponseAdapter(this, 22));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new InsetsListener(11));

        findViewById(R.id.back_button).setOnClickListener(new OnlineMenuClickListener(this, 0));


        AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.banner_view));
        AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.native_view));

        // All six cards must exist in activity_online, or the setOnClickListener calls below throw
        // a NullPointerException.
        cardView1 = findViewById(R.id.card1);
        cardView2 = findViewById(R.id.card2);
        cardView3 = findViewById(R.id.card3);
        cardView4 = findViewById(R.id.card4);
        cardView5 = findViewById(R.id.card5);
        cardView6 = findViewById(R.id.card6);


        cardView1.setOnClickListener(new OnlineMenuClickListener(this, 1));

        cardView2.setOnClickListener(new OnlineMenuClickListener(this, 2));

        cardView3.setOnClickListener(new OnlineMenuClickListener(this, 3));

        cardView4.setOnClickListener(new OnlineMenuClickListener(this, 4));

        cardView5.setOnClickListener(new OnlineMenuClickListener(this, 5));

        cardView6.setOnClickListener(new OnlineMenuClickListener(this, 6));
    }

    /**
     * Private bridge to Activity.onBackPressed for the static helpers above; calling onBackPressed
     * instead would show the interstitial again.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
