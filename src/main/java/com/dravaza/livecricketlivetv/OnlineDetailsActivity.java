package com.dravaza.livecricketlivetv;

import compat.InsetsListener;
import compat.ViewCompatCache;
import compat.ViewCompatHelper;

import app.ui.ButtonClickListener;

import ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import base.ActivityContext;

import java.util.WeakHashMap;

import callback.AdDismissListener;

public class OnlineDetailsActivity extends ActivityContext {
    public static final int BACK_PRESS = 0;

    public TextView linkText;
    public final OnlineDetailsActivity activity = this;
    public String jsonLink, jsonName;

    // Run the default back navigation, bypassing the ad shown by onBackPressed()
    public static void superBackPressed(OnlineDetailsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    public static void superBackPressedFallback(OnlineDetailsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Back never calls super here. It requests an interstitial with a listener that holds this
     * activity. If ActivityNotFoundException is thrown, it is only logged and the screen stays.
     */
    @Override
    public void onBackPressed() {
        try {
            AdHelper.getInstance(activity).showInterstitial(this, AdHelper.INTERSTITIAL_PLACEMENT, AdHelper.INTERSTITIAL_KEY, AdHelper.INTERSTITIAL_TAG, new AdDismissListener(this, 19));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_details);

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        ViewCompatHelper.setInsetsListener(findViewById(R.id.root_layout), new InsetsListener(12));

        findViewById(R.id.back_button).setOnClickListener(new ButtonClickListener(this, 4));

        // The launching intent must carry extras. Without any, getExtras() returns null and
        // onCreate throws before the views are filled.
        jsonLink = getIntent().getExtras().getString("jsonlink");
        jsonName = getIntent().getExtras().getString("jsonname");

        TextView jName = findViewById(R.id.json_name);
        jName.setText(jsonName);

        linkText = findViewById(R.id.json_link);
        linkText.setText(jsonLink);
        // A TextView scrolls a marquee only while it is selected, so this call starts the link
        // scrolling when the layout uses marquee.
        linkText.setSelected(true);

        AdHelper.loadBanner(activity, AdHelper.BANNER_PLACEMENT, AdHelper.BANNER_KEY, AdHelper.BANNER_TAG, AdHelper.BANNER_SIZE, findViewById(R.id.banner_view));
        AdHelper.loadNativeAd(activity, AdHelper.NATIVE_PLACEMENT, AdHelper.NATIVE_KEY, AdHelper.NATIVE_TAG, findViewById(R.id.native_view));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
