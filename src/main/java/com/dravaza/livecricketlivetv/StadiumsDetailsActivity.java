/*
 * Shows one stadium's title, its image and a description string chosen by index, under a native ad
 * and a banner ad, with an exit interstitial in front of back navigation. onCreate reads the
 * title, img and details extras from the launching intent and sets the title and image directly.
 * It then maps detailsIndex to a string resource through a chain of equality checks. The back
 * button uses ButtonClickListener code 6, and the static superBackPressed helpers reach the
 * default back behaviour through the private callSuperOnBackPressed.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.ButtonClickListener;

import app.ads.AdHelper;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ResponseAdapter;

import app.base.ActivityContext;

import java.util.WeakHashMap;

public class StadiumsDetailsActivity extends ActivityContext {
    public static final int BACK_PRESS = 0;

    public final StadiumsDetailsActivity self = this;
    public TextView titleText, detailsText;
    public ImageView detailsImage;
    public int detailsIndex;

    // Run the default back navigation, bypassing the ad shown by onBackPressed()
    public static void superBackPressed(StadiumsDetailsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    public static void superBackPressedFallback(StadiumsDetailsActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Shows the exit interstitial with a ResponseAdapter and does not call super itself; an
     * ActivityNotFoundException is only printed.
     */
    @Override
    public void onBackPressed() {
        try {
            AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new ResponseAdapter(this, 23));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stadiums_details);

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new InsetsListener(15));

        AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.native_view));

        AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.banner_view));

        titleText = findViewById(R.id.stadiums_title);
        detailsText = findViewById(R.id.json_name);
        detailsImage = findViewById(R.id.card_image);

        // getExtras() must be non-null. A missing int key reads as 0, so a missing details extra
        // shows details0 and a missing img passes 0 to setImageResource.
        String titleString = getIntent().getExtras().getString("title");
        int imgInt = getIntent().getExtras().getInt("img");
        detailsIndex = getIntent().getExtras().getInt("details");

        titleText.setText(titleString);
        detailsImage.setImageResource(imgInt);

        // The checks are separate ifs, but detailsIndex holds one value, so at most one matches.
        // Any value outside 0 to 15 leaves the text as the layout sets it.
        if (detailsIndex == 0) {
            detailsText.setText(R.string.details0);
        }
        if (detailsIndex == 1) {
            detailsText.setText(R.string.details1);
        }
        if (detailsIndex == 2) {
            detailsText.setText(R.string.details2);
        }
        if (detailsIndex == 3) {
            detailsText.setText(R.string.details3);
        }
        if (detailsIndex == 4) {
            detailsText.setText(R.string.details4);
        }
        if (detailsIndex == 5) {
            detailsText.setText(R.string.details5);
        }
        if (detailsIndex == 6) {
            detailsText.setText(R.string.details6);
        }
        if (detailsIndex == 7) {
            detailsText.setText(R.string.details7);
        }
        if (detailsIndex == 8) {
            detailsText.setText(R.string.details8);
        }
        // From here the resource names shift: index 9 uses detailsr, and indexes 10 to 15 use
        // details9 to details14, so index 12, for example, shows details11.
        if (detailsIndex == 9) {
            detailsText.setText(R.string.detailsr);
        }
        if (detailsIndex == 10) {
            detailsText.setText(R.string.details9);
        }
        if (detailsIndex == 11) {
            detailsText.setText(R.string.details10);
        }
        if (detailsIndex == 12) {
            detailsText.setText(R.string.details11);
        }
        if (detailsIndex == 13) {
            detailsText.setText(R.string.details12);
        }
        if (detailsIndex == 14) {
            detailsText.setText(R.string.details13);
        }
        if (detailsIndex == 15) {
            detailsText.setText(R.string.details14);
        }

        findViewById(R.id.back_button).setOnClickListener(new ButtonClickListener(this, 6));

    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
