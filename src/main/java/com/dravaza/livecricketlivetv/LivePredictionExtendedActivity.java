/*
 * Shows the prediction categories for one match code in a two-column grid. onCreate sets up the
 * grid and an empty list, starts the banner and native ad loads, then reads "match_code" from the
 * extras. With a code it enqueues a request with that code and a ResponseAdapter callback, then
 * wires the back button with ButtonClickListener index 3. Without a code it hides the progress
 * bar, shows a toast, starts the exit-ad back path and returns. A back press requests an
 * interstitial with an AdDismissListener callback; closeScreen and leaveScreen skip it.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core.ResponseAdapter;

import app.base.ActivityContext;

import requests.RequestBuilder;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.listeners.AdDismissListener;

import app.ui.ButtonClickListener;

import network.Http;

@SuppressWarnings ({"rawtypes", "deprecation"})
public class LivePredictionExtendedActivity extends ActivityContext {
	public final LivePredictionExtendedActivity self = this;
	public static final int NONE = 0;
	public String matchCode;
	public ProgressBar progressBar;
	public RecyclerView predictionGrid;
	// Raw list created empty in onCreate; nothing in this class fills it.
	public ArrayList predictions;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_live_prediction_extended);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(9);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		progressBar = findViewById(R.id.loading_progress);
		predictionGrid = findViewById(R.id.predictionList);
		// Two columns laid out top to bottom, with items placed in whichever column is shorter.
		predictionGrid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
		predictionGrid.setHasFixedSize(true);
		predictions = new ArrayList();
		// These loads start before the match-code check, so they are requested even when the
		// screen leaves at once.
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
		Bundle bundle = getIntent().getExtras();
		// getString returns null for an absent key, so matchCode can be null even when extras
		// exist; without a match code the screen goes back and sends no request.
		if (bundle != null) matchCode = bundle.getString("match_code");
		if (matchCode == null) {
			progressBar.setVisibility(View.GONE);
			Toast.makeText(self, "We're Sorry! Please try again later", Toast.LENGTH_SHORT).show();
			// The return below stops onCreate here, so no request is sent and the back button
			// below gets no listener.
			onBackPressed();
			return;
		}
		RequestBuilder request = Http.create("https://feeds.example/cricket/extras/IPLPredictionsCategories.php");
		// The match code is the only body parameter; the null check above guarantees it is
		// non-null here.
		request.bodyParams.put("code", matchCode);
		request.priority = 3;
		request.build().enqueue(new ResponseAdapter(this, 18));
		// Reached only when a match code exists, because of the early return.
		findViewById(R.id.button_back).setOnClickListener(new ButtonClickListener(this, 3));
	}
	
	// Deprecation is already suppressed at class level, so this override carries no annotation.
	@Override
	public final void onBackPressed() {
		// A thrown ActivityNotFoundException is printed and ignored, leaving the screen open.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdDismissListener(
					this, 15
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(LivePredictionExtendedActivity activity) {
		activity.superOnBackPressed();
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void leaveScreen(LivePredictionExtendedActivity activity) {
		activity.superOnBackPressed();
	}

	// Bridge from the static exit methods to the superclass back handling.
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
