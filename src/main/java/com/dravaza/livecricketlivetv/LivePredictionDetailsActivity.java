/*
 * Shows one prediction's details from the launching intent's extras. With extras present, onCreate
 * copies them into fields, fills the text views and loads the logo and up to three images. It then
 * enqueues a counter request carrying the prediction ID and a count of "0". Without extras it
 * takes the error path, and in both cases it wires the share, extend and back controls with
 * ShareRateClickListener indices 0, 1 and 2. A back press shows an exit interstitial with an
 * AdShowListener callback; closeScreen and leaveScreen skip it.
 */
package com.dravaza.livecricketlivetv;

import app.loaders.AdLoadListener;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.ShareRateClickListener;

import network.Http;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AdShowListener;

import app.images.ImageLoader;

import app.base.ActivityContext;

import imaging.ImageRequests;

import java.util.WeakHashMap;

import app.rewards.AdRewardListener;

import requests.RequestBuilder;

@SuppressWarnings ("FieldCanBeLocal")
public class LivePredictionDetailsActivity extends ActivityContext {
	public final LivePredictionDetailsActivity self = this;
	public static final int NONE = 0;
	public ProgressBar loadingBar;
	// Apart from actionButton, these views are looked up only inside the extras branch of
	// onCreate, so they stay null when the activity starts without extras.
	public TextView previewView, detailsView, dateView, counterView, image1Badge, image2Badge, image3Badge, actionButton;
	public ImageView logoView, image1, image2, image3;
	// Copied from the intent extras. Any of them can be null when its key is missing, since
	// getString returns null for an absent key.
	public String predictionId, predictionTitle, preview, logo, date, details, counter, predictionImage, predictionImage2, predictionImage3;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_live_prediction_details);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(8);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		loadingBar = findViewById(R.id.loading_progress);
		// This screen loads only the native ad, with no banner.
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// getInt returns 0 for a missing key, so an intent without "ID" still yields the
			// string "0" here and the counter request sends id "0".
			predictionId = String.valueOf(bundle.getInt("ID"));
			predictionTitle = bundle.getString("prediction_title");
			// The match title is read but not kept.
			bundle.getString("match_title");
			preview = bundle.getString("preview");
			details = bundle.getString("details");
			predictionImage = bundle.getString("prediction_image");
			predictionImage2 = bundle.getString("prediction_image2");
			predictionImage3 = bundle.getString("prediction_image3");
			logo = bundle.getString("logo");
			date = bundle.getString("date");
			counter = bundle.getString("count");
			previewView = findViewById(R.id.predictionPreviewList);
			detailsView = findViewById(R.id.detailsTextView);
			logoView = findViewById(R.id.team_logo);
			dateView = findViewById(R.id.date);
			counterView = findViewById(R.id.counter);
			image1 = findViewById(R.id.sub_image1);
			image2 = findViewById(R.id.sub_image2);
			image3 = findViewById(R.id.sub_image3);
			image1Badge = findViewById(R.id.image_1);
			image2Badge = findViewById(R.id.image_2);
			image3Badge = findViewById(R.id.image_3);
			((TextView) findViewById(R.id.predictionTitle)).setText(predictionTitle);
			previewView.setText(preview);
			// String concatenation turns a null date into the text " null"; the same holds for the
			// counter below.
			dateView.setText(" " + date);
			counterView.setText(" " + counter);
			detailsView.setText(details);
			// A missing or empty logo or image extra only skips that one image and leaves its
			// badge as laid out.
			try {
				// The logo and the three sub-images go through two different loaders.
				if (!TextUtils.isEmpty(logo)) ImageLoader.load(self, logo, logoView);
				if (!TextUtils.isEmpty(predictionImage)) {
					// Each badge is made visible only when its image string is non-empty, which
					// keeps badge and image in step.
					image1Badge.setVisibility(View.VISIBLE);
					ImageRequests.instance().load(predictionImage).into(image1);
				}
				if (!TextUtils.isEmpty(predictionImage2)) {
					image2Badge.setVisibility(View.VISIBLE);
					ImageRequests.instance().load(predictionImage2).into(image2);
				}
				if (!TextUtils.isEmpty(predictionImage3)) {
					image3Badge.setVisibility(View.VISIBLE);
					ImageRequests.instance().load(predictionImage3).into(image3);
				}
			} catch (NullPointerException exception) { exception.printStackTrace(); }
			// String.valueOf(NONE) sends count as "0", and predictionId is always non-null on this
			// branch because of the getInt conversion above.
			RequestBuilder request = Http.create("https://feeds.example/cricket/extras/counterNews.php");
			request.bodyParams.put("id", predictionId);
			request.bodyParams.put("count", String.valueOf(NONE));
			request.priority = 3;
			request.build().enqueue(new AdRewardListener(this, 16));
		}
		else {
			// Without extras the screen hides the progress bar, shows a toast and starts the
			// exit-ad back path; with no prediction ID no counter request is sent. onCreate still
			// continues to the button wiring below.
			loadingBar.setVisibility(View.GONE);
			Toast.makeText(self, "We're Sorry! Please try again later", Toast.LENGTH_SHORT).show();
			// This starts the interstitial path but does not end onCreate; the lines below still
			// run.
			onBackPressed();
			// On this branch predictionId has never been assigned and is still null, so the
			// guarded enqueue below is skipped.
			RequestBuilder request = Http.create("https://feeds.example/cricket/extras/counterNews.php");
			request.bodyParams.put("id", predictionId);
			request.bodyParams.put("count", String.valueOf(NONE));
			request.priority = 3;
			if (predictionId != null) request.build().enqueue(new AdLoadListener(this, 17));
		}
		// Looked up outside the extras branch, so this view is found on both paths.
		actionButton = findViewById(R.id.button_extend);
		((TextView) findViewById(R.id.txtShare)).setOnClickListener(new ShareRateClickListener(this, NONE));
		// Index 1 goes to the extend button, 0 to the share text and 2 to the back button.
		actionButton.setOnClickListener(new ShareRateClickListener(this, 1));
		findViewById(R.id.button_back).setOnClickListener(new ShareRateClickListener(this, 2));
	}
	
	@Override
	@SuppressWarnings ("deprecation") 
	public final void onBackPressed() {
		// On ActivityNotFoundException the trace is printed and the activity stays put.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdShowListener(
					this, 14
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(LivePredictionDetailsActivity activity) {
		activity.superOnBackPressed();
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void leaveScreen(LivePredictionDetailsActivity activity) {
		activity.superOnBackPressed();
	}

	// Gives the static exit methods access to the inherited onBackPressed, bypassing the exit-ad
	// override.
	@SuppressWarnings ("deprecation")
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
