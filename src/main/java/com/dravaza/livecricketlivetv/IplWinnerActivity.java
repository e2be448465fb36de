/*
 * Builds a static screen with window-inset handling, a banner slot, a native ad slot and a back
 * button. Its two exits differ: the system back goes through onBackPressed, which asks for an exit
 * interstitial and closes the screen only in that ad's callback. The on-screen button instead
 * reaches superOnBackPressed at once, through ButtonClickListener kind 1 and leaveScreen.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import app.base.ActivityContext;

import java.util.WeakHashMap;

import app.ui.ButtonClickListener;

// Lists the IPL winners by season; the list is the string resource ipl_winners, shown by the layout.
public class IplWinnerActivity extends ActivityContext {
	public final IplWinnerActivity self = this;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_ipl_winner);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(6);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		// Each slot stays empty when AdHelper.fill gets no ad view back.
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
		findViewById(R.id.button_back).setOnClickListener(new ButtonClickListener(this, 1));
	}

	@Override
	@SuppressWarnings ("deprecation")
	public final void onBackPressed() {
		try {
			// The lambda is the ActionCallback, so the screen closes only if the ad code calls
			// launchTarget; an ActivityNotFoundException is printed and the screen stays open.
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, () -> closeScreen(this));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(IplWinnerActivity activity) {
		activity.superOnBackPressed();
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void leaveScreen(IplWinnerActivity activity) {
		activity.superOnBackPressed();
	}

	@SuppressWarnings ("deprecation")
	private void superOnBackPressed() {
		// Calling super here lets the static helpers skip this class's ad-showing override.
		super.onBackPressed();
	}
}
