/*
 * Shows the age-choice screen. onCreate inflates the layout and attaches an insets listener to the
 * root view. It gives each of the four age buttons its own AgeClickListener with a distinct index
 * from 0 to 3, then starts banner and native ad loads into their containers. A back press goes
 * through AdHelper to show an exit interstitial with a callback bound to this activity.
 * closeScreen reaches the inherited back handling through a private helper.
 */
package com.dravaza.livecricketlivetv;

import app.loaders.AdLoadListener;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import ui.AgeClickListener;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import app.base.ActivityContext;

import java.util.WeakHashMap;

@SuppressWarnings ("FieldCanBeLocal")
public class AgeActivity extends ActivityContext {
	// Alias of this that the AdHelper calls take; as a final field initializer it is already set
	// when onCreate runs.
	public final AgeActivity self = this;
	public static final int NONE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_age);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(2);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		// The index is the only thing that tells the four listener instances apart, so each button
		// must keep a different value.
		findViewById(R.id.age_below18).setOnClickListener(new AgeClickListener(this, NONE));
		findViewById(R.id.age_18to24).setOnClickListener(new AgeClickListener(this, 1));
		findViewById(R.id.age_25to34).setOnClickListener(new AgeClickListener(this, 2));
		findViewById(R.id.age_above35).setOnClickListener(new AgeClickListener(this, 3));
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
	}
	
	@Override
	@SuppressWarnings ("deprecation") 
	public final void onBackPressed() {
		// If the ad call throws ActivityNotFoundException, the trace is printed and the method
		// ends, so that back press does nothing more.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdLoadListener(
					this, 13
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(AgeActivity activity) {
		activity.superOnBackPressed();
	}

	// A static method cannot call super on an instance, so closeScreen needs this private bridge.
	// It reaches ActivityContext's onBackPressed and skips the override above.
	@SuppressWarnings ("deprecation")
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
