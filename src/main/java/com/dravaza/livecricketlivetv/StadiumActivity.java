/*
 * Lists a fixed set of sixteen stadiums in a RecyclerView, with a native ad and a banner ad, and
 * puts an exit interstitial in front of back navigation. onCreate builds the StadiumItem list in
 * code, each item with a name, a drawable, a year string and a capacity string. It hands that
 * list, with the activity, to a PredictionAdapter that the RecyclerView draws through a vertical
 * LinearLayoutManager. The back button uses ButtonClickListener code 5, while the static
 * superBackPressed helpers reach the default back behaviour.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.PredictionAdapter;

import app.ads.AdHelper;

import app.model.StadiumItem;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AdShowListener;

import app.ui.ButtonClickListener;

import app.base.ActivityContext;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class StadiumActivity extends ActivityContext {
    public RecyclerView stadiumList;
    public static final int BACK_PRESS = 0;

    /**
     * Unlike the other screens, this reference is set only in onCreate, so it is null before that,
     * and onBackPressed relies on onCreate having run.
     */
    public StadiumActivity self;
    public PredictionAdapter stadiumAdapter;

    // Run the default back navigation, bypassing the ad shown by onBackPressed()
    public static void superBackPressed(StadiumActivity activity) {
        activity.callSuperOnBackPressed();
    }

    public static void superBackPressedFallback(StadiumActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Shows the exit interstitial with an AdShowListener; super.onBackPressed is not called here,
     * and an ActivityNotFoundException is only printed.
     */
    @Override
    public void onBackPressed() {
        try {
            AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdShowListener(this, 19)
            );
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stadium);

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new InsetsListener(14));

        // Must be set before the ad loads and the adapter below, since they all receive self.
        self = this;

        AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.native_view));

        AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.banner_view));

        // List order is adapter position order: item 0 is the first entry and item 15 the last.
        // The drawables run s17, then s1 to s14, then s16, and year and capacity are kept as
        // display strings such as 1,32,000, not as numbers.
        ArrayList<StadiumItem> list = new ArrayList<>();
        list.add(new StadiumItem("Narendra Modi Stadium, Ahmedabad", R.drawable.s17, "2020", "1,32,000"));
        list.add(new StadiumItem("Bharat Ratna Shri Atal Bihari Vajpayee Ekana Cricket Stadium", R.drawable.s1, "2017", "50,100"));
        list.add(new StadiumItem("Eden Garden, Kolkata", R.drawable.s2, "1864", "68,000"));
        list.add(new StadiumItem("Himachal Pradesh Cricket Association Stadium", R.drawable.s3, "2003", "21,200"));
        list.add(new StadiumItem("MA Chidambaram Stadium, Chennai", R.drawable.s4, "1916", "38,000"));
        list.add(new StadiumItem("Maharaja Yadavindra Singh International Cricket Stadium, Mullanpur, Chandigarh", R.drawable.s5, "2010", "38,000"));
        list.add(new StadiumItem("Sawai Mansingh Stadium, Jaipur", R.drawable.s6, "1969", "30,000"));
        list.add(new StadiumItem("M.Chinnaswamy Stadium, Bengaluru", R.drawable.s7, "1969", "40,000"));
        list.add(new StadiumItem("Rajiv Gandhi International Stadium, Hyderabad", R.drawable.s8, "2004", "39,000"));
        list.add(new StadiumItem("Dr. Y.S. Rajasekhara Reddy ACA-VDCA Cricket Stadium, Visakhapatnam", R.drawable.s9, "2003", "25,000"));
        list.add(new StadiumItem("Arun Jaitley Stadium, Delhi", R.drawable.s10, "1883", "55,000"));
        list.add(new StadiumItem("Barsapara Cricket Stadium, Guwahati", R.drawable.s11, "2012", "40,000"));
        list.add(new StadiumItem("Dubai International Cricket Stadium, Dubai", R.drawable.s12, "2009", "25,000"));
        list.add(new StadiumItem("Sheikh Zayed Cricket Stadium, Abu Dhabi", R.drawable.s13, "2004", "20,000"));
        list.add(new StadiumItem("Sharjah Cricket Stadium, Sharjah", R.drawable.s14, "1982", "16,000"));
        list.add(new StadiumItem("ICC Academy Cricket Grounds, Dubai", R.drawable.s16, "2012", "35,000"));


        stadiumList = findViewById(R.id.list);
        // The adapter's fields are assigned directly rather than through a constructor, so
        // activity and items must both be set before the adapter is attached to the list.
        PredictionAdapter adapter = new PredictionAdapter();
        adapter.activity = self;
        adapter.items = list;
        stadiumAdapter = adapter;
        stadiumList.setLayoutManager(new LinearLayoutManager(self));
        stadiumList.setAdapter(stadiumAdapter);

        findViewById(R.id.back_button).setOnClickListener(new ButtonClickListener(this, 5));

    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
