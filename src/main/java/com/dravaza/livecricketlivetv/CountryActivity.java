/*
 * Shows the country-choice screen. onCreate inflates the layout, sets an insets listener on the
 * root view and stores eight CardViews in fields. It looks up a ninth card inline and gives all
 * nine cards a CountryClickListener with indices 0 through 8, then starts the banner and native ad
 * loads. A back press asks AdHelper for an exit interstitial whose callback is a ResponseAdapter
 * bound to this activity. closeScreen bypasses that path.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import ui.CountryClickListener;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.core.ResponseAdapter;

import app.base.ActivityContext;

import java.util.WeakHashMap;

@SuppressWarnings ("FieldCanBeLocal")
public class CountryActivity extends ActivityContext {
	public final CountryActivity self = this;
	public static final int NONE = 0;
	// Filled in onCreate and left public. The field names do not follow listener order: cardThird
	// gets index 2 and cardSecond gets index 8, so go by the index when changing a card's action.
	public CardView cardFirst, cardThird, cardFourth, cardFifth, cardSixth, cardSeventh, cardEighth, cardSecond;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_country);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(3);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		cardFirst =findViewById(R.id.cardFirst);
		cardSecond = findViewById(R.id.cardSecond);
		cardThird = findViewById(R.id.cardThird);
		cardFourth =findViewById(R.id.cardFourth);
		cardFifth = findViewById(R.id.cardFifth);
		cardSixth =findViewById(R.id.cardSixth);
		cardSeventh = findViewById(R.id.cardSeventh);
		cardEighth =findViewById(R.id.cardEighth);
		((CardView) findViewById(R.id.cardJapan)).setOnClickListener(new CountryClickListener(this, NONE));
		// The card looked up inline takes index 0 (NONE). Indices 1 to 8 follow the order of the
		// calls below, not the card names, so reordering these lines changes which card does what.
		cardFirst.setOnClickListener(new CountryClickListener(this, 1));
		cardThird.setOnClickListener(new CountryClickListener(this, 2));
		cardFourth.setOnClickListener(new CountryClickListener(this, 3));
		cardFifth.setOnClickListener(new CountryClickListener(this, 4));
		cardSixth.setOnClickListener(new CountryClickListener(this, 5));
		cardSeventh.setOnClickListener(new CountryClickListener(this, 6));
		cardEighth.setOnClickListener(new CountryClickListener(this, 7));
		cardSecond.setOnClickListener(new CountryClickListener(this, 8));
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
	}
	
	@Override
	@SuppressWarnings ("deprecation") 
	public final void onBackPressed() {
		// An ActivityNotFoundException from the ad call is printed and swallowed, leaving the
		// screen open on that press.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new ResponseAdapter(
					this, 14
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(CountryActivity activity) {
		activity.superOnBackPressed();
	}

	// Bridge to the superclass back handling for the static closeScreen, which cannot use super
	// itself; it skips the exit-ad override.
	@SuppressWarnings ("deprecation")
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
