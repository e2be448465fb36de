/*
 * Shows a fixed points table with no network access. onCreate builds twenty TeamPoints rows
 * inline, hands the array to a PointsAdapter and shows it in a vertical RecyclerView. It also
 * starts the banner and native ad loads and wires the back button with ButtonClickListener index
 * 0. A back press requests an exit interstitial with an AdShowListener callback. closeScreen and
 * leaveScreen both go straight to the inherited back handling.
 */
package com.dravaza.livecricketlivetv;

import model.TeamPoints;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import adapters.PointsAdapter;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AdShowListener;

import app.base.ActivityContext;

import java.util.WeakHashMap;

import app.ui.ButtonClickListener;

@SuppressWarnings ("FieldCanBeLocal")
public class CricketPointsActivity extends ActivityContext {
	// Unlike the other screens, this alias is not final. It stays null until onCreate assigns it,
	// so any code reading it before then gets null.
	public CricketPointsActivity self;
	public static final int NONE = 0;
	public PointsAdapter pointsAdapter;
	public RecyclerView pointsList;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_cricket_points);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(4);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		// Must come before the AdHelper calls just below, which pass self as the activity.
		self = this;
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
		// Rows are listed in rank order, each with four string fields. The data lives only here,
		// so changing the table means editing this array.
		TeamPoints[] teamPoints = new TeamPoints[] {
				new TeamPoints("1", "India", "114", "5010"),
				new TeamPoints("2", "Australia", "112", "3572"),
				new TeamPoints("3", "New Zealand", "111", "3229"),
				new TeamPoints("4", "England", "111", "3656"),
				new TeamPoints("5", "Pakistan", "106", "2649"),
				new TeamPoints("6", "South Africa", "103", "2775"),
				new TeamPoints("7", "Bangladesh", "95", "3129"),
				new TeamPoints("8", "Sri Lanka", "88", "2976"),
				new TeamPoints("9", "Afghanistan", "71", "1419"),
				new TeamPoints("10", "West Indies", "71", "2902"),
				new TeamPoints("11", "Ireland", "52", "1300"),
				new TeamPoints("12", "Scotland", "47", "1459"),
				new TeamPoints("13", "Zimbabwe", "43", "1201"),
				new TeamPoints("14", "Namibia", "35", "937"),
				new TeamPoints("15", "Natherlands", "32", "673"),
				new TeamPoints("16", "Oman", "31", "919"),
				new TeamPoints("17", "UAE", "28", "693"),
				new TeamPoints("18", "United States", "26", "821"),
				new TeamPoints("19", "Nepal", "19", "543"),
				new TeamPoints("20", "Papua Guinea", "4", "128")
		};
		pointsList = findViewById(R.id.pointsList);
		pointsAdapter = new PointsAdapter();
		// The rows are set before setAdapter, so the first layout pass already sees all twenty of
		// them.
		pointsAdapter.items = teamPoints;
		// Vertical and not reversed, so row one appears at the top.
		pointsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		pointsList.setAdapter(pointsAdapter);
		findViewById(R.id.button_back).setOnClickListener(new ButtonClickListener(this, NONE));
	}
	
	@Override
	@SuppressWarnings ("deprecation") 
	public final void onBackPressed() {
		// A thrown ActivityNotFoundException is printed and ignored; the activity stays open on
		// that press.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdShowListener(
					this, 12
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(CricketPointsActivity activity) {
		activity.superOnBackPressed();
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void leaveScreen(CricketPointsActivity activity) {
		activity.superOnBackPressed();
	}

	// Lets the two static exit methods call the inherited onBackPressed, which an instance method
	// can reach with super but a static one cannot.
	@SuppressWarnings ("deprecation")
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
