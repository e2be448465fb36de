/*
 * Shows a prediction list fed from the network. onCreate sets up a vertical, fixed-size
 * RecyclerView and an empty items list, then enqueues an HTTP request with an AdShowListener built
 * on this activity as its callback. It also wires the back button with ButtonClickListener index 2
 * and starts the banner and native ad loads. A back press requests an exit interstitial with a
 * ResponseAdapter callback. closeScreen and leaveScreen both skip that ad.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import network.Http;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResponseAdapter;

import app.base.ActivityContext;

import requests.RequestBuilder;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.ui.ButtonClickListener;

import app.core.AdShowListener;

@SuppressWarnings ({"rawtypes", "deprecation"})
public class LivePrediction extends ActivityContext {
	public final LivePrediction self = this;
	public static final int NONE = 0;
	public ProgressBar progressBar;
	public RecyclerView predictionList;
	// Raw list, created empty in onCreate; this class itself adds nothing to it.
	public ArrayList items;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_live_prediction);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(7);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		progressBar = findViewById(R.id.loading_progress);
		predictionList = findViewById(R.id.predictionList);
		items = new ArrayList();
		predictionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// Declares that list contents do not change the RecyclerView's own size.
		predictionList.setHasFixedSize(true);
		RequestBuilder request = Http.create("https://feeds.example/cricket/extras/liveScheduleIpl.php");
		// Priority is set on the builder before build() creates the call that is queued.
		request.priority = 3;
		request.build().enqueue(new AdShowListener(
				this, 13
		));
		// ButtonClickListener is shared with other screens, which pass indices 0 and 3; this
		// screen uses 2.
		findViewById(R.id.button_back).setOnClickListener(new ButtonClickListener(this, 2));
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
	}
	
	// No SuppressWarnings is needed here because the class-level annotation already covers
	// deprecation.
	@Override
	public final void onBackPressed() {
		// An ActivityNotFoundException from the ad call is printed and swallowed, so the screen
		// stays open.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new ResponseAdapter(
					this, 17
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(LivePrediction prediction) {
		prediction.superOnBackPressed();
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void leaveScreen(LivePrediction prediction) {
		prediction.superOnBackPressed();
	}

	// Bridge for the two static exit methods to the inherited back handling, skipping the override
	// above.
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
