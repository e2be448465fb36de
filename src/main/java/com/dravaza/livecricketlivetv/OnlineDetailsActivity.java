/*
 * Shows the name and link passed in by the launching intent, under a banner ad and a native ad,
 * and puts an exit interstitial in front of back navigation. onCreate reads the jsonlink and
 * jsonname extras, shows them in two TextViews and wires the back button to ButtonClickListener
 * code 4. Default back behaviour is reached only through the static superBackPressed helpers,
 * which call the private callSuperOnBackPressed.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.ButtonClickListener;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import app.base.ActivityContext;

import java.util.WeakHashMap;

import app.listeners.AdDismissListener;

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
     * Shows the exit interstitial with an AdDismissListener and never calls super itself; an
     * ActivityNotFoundException is only printed.
     */
    @Override
    public void onBackPressed() {
        try {
            AdHelper.getInstance(activity).showInterstitial(this, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdDismissListener(this, 19));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_details);

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new InsetsListener(12));

        findViewById(R.id.back_button).setOnClickListener(new ButtonClickListener(this, 4));

        // getExtras() must be non-null, so the launcher has to put at least one extra. A missing
        // key just yields null, which setText shows as empty text.
        jsonLink = getIntent().getExtras().getString("jsonlink");
        jsonName = getIntent().getExtras().getString("jsonname");

        TextView jName = findViewById(R.id.json_name);
        jName.setText(jsonName);

        linkText = findViewById(R.id.json_link);
        linkText.setText(jsonLink);
        // Selecting the link view lets a marquee ellipsize, if the layout sets one, scroll a long
        // link.
        linkText.setSelected(true);

        AdHelper.loadBanner(activity, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.banner_view));
        AdHelper.loadNative(activity, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.native_view));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
