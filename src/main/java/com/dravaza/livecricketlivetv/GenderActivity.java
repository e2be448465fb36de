/*
 * Shows the gender-choice screen. onCreate inflates the layout, attaches an insets listener and
 * gives each of the two buttons a GenderClickListener with index 0 or 1. It then starts the banner
 * and native ad loads. A back press goes through AdHelper's exit interstitial with an
 * AdRewardListener callback, and closeScreen uses the default back path.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import ui.GenderClickListener;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import app.base.ActivityContext;

import java.util.WeakHashMap;

import app.rewards.AdRewardListener;

@SuppressWarnings ("FieldCanBeLocal")
public class GenderActivity extends ActivityContext {
	public final GenderActivity self = this;
	public static final int NONE = 0;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_gender);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(5);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		// The male button gets index 0 and the female button gets index 1; the index is what
		// separates the two listener instances.
		findViewById(R.id.button_male).setOnClickListener(new GenderClickListener(this, NONE));
		findViewById(R.id.button_female).setOnClickListener(new GenderClickListener(this, 1));
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
	}
	
	@Override
	@SuppressWarnings ("deprecation") 
	public final void onBackPressed() {
		// On ActivityNotFoundException the trace is printed and nothing else happens for this
		// press.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdRewardListener(
					this, 15
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(GenderActivity activity) {
		activity.superOnBackPressed();
	}

	// Static closeScreen cannot call super, so this helper runs the inherited onBackPressed for
	// it.
	@SuppressWarnings ("deprecation")
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
