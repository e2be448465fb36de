/*
 * Shows the home screen. onCreate starts the banner and native ad loads and fills a looping pager
 * with ten drawable slides. It sets the SliderAdapter's fields directly, notifies its observers,
 * then attaches it. Eleven menu buttons each get a MainMenuClickListener with a distinct index
 * from 0 to 10. A back press shows an exit interstitial with a ResponseAdapter callback;
 * closeScreen uses the default back path instead.
 */
package com.dravaza.livecricketlivetv;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.MainMenuClickListener;

import adapters.SliderAdapter;

import app.ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.core.ResponseAdapter;

import com.asksira.loopingviewpager.LoopingViewPager;

import app.base.ActivityContext;

import java.util.ArrayList;
import java.util.WeakHashMap;

@SuppressWarnings ({"FieldCanBeLocal", "rawtypes", "deprecation"})
public class MainActivity extends ActivityContext {
	public final MainActivity self = this;
	public static final int NONE = 0;
	public Intent launchIntent;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root;
		setContentView(R.layout.activity_main);
		root = findViewById(R.id.main);
		InsetsListener insetsListener = new InsetsListener(10);
		WeakHashMap viewCache = ViewCompatCache.cache;
		ViewCompatHelper.setOnApplyWindowInsetsListener(root, insetsListener);
		AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.adBannerContainer));
		AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.adNativeContainer));
		LoopingViewPager viewPager = findViewById(R.id.addslider);
		ArrayList<Drawable> drawables = new ArrayList<>();
		// The order of these adds is the slide order. The deprecated getDrawable(int) is covered
		// by the class-level suppression.
		drawables.add(getResources().getDrawable(R.drawable.adasi));
		drawables.add(getResources().getDrawable(R.drawable.adcc));
		drawables.add(getResources().getDrawable(R.drawable.adcps));
		drawables.add(getResources().getDrawable(R.drawable.adcxl));
		drawables.add(getResources().getDrawable(R.drawable.adikt));
		drawables.add(getResources().getDrawable(R.drawable.adknl));
		drawables.add(getResources().getDrawable(R.drawable.adnsl));
		drawables.add(getResources().getDrawable(R.drawable.adt9));
		drawables.add(getResources().getDrawable(R.drawable.adyds));
		drawables.add(getResources().getDrawable(R.drawable.adbnp));
		// With clipping off and 50 pixels of side padding, the pager can draw neighbouring slides
		// in that padding.
		viewPager.setClipToPadding(false);
		viewPager.setPadding(50, 0, 50, 0);
		SliderAdapter pagerAdapter = new SliderAdapter();
		pagerAdapter.viewCache = new SparseArray<>();
		pagerAdapter.canInfinite = true;
		pagerAdapter.infinite = true;
		pagerAdapter.itemList = drawables;
		pagerAdapter.viewCache = new SparseArray<>();
		// Worked case: ten drawables give a size of 10, which is greater than 1, so canInfinite
		// stays true. A single slide or an empty list would set it false while infinite stays
		// true.
		ArrayList itemList = pagerAdapter.itemList;
		// Looping only makes sense with more than one slide
		pagerAdapter.canInfinite = (itemList != null ? itemList.size() : 0) > 1;
		// changeLock is raised only while observers are notified and cleared right after the
		// notifications.
		pagerAdapter.changeLock = true;
		// Tell the pager and any other observers that the slides changed
		synchronized (pagerAdapter) {
			// The pager's observer is read and called under the adapter's lock. It is null-checked
			// because none may be registered yet, and in that case only the observable below is
			// told.
			DataSetObserver observer = pagerAdapter.pagerObserver;
			if (observer != null) {
				observer.onChanged();
			}
		}
		pagerAdapter.observable.notifyChanged();
		pagerAdapter.changeLock = false;
		// Context and drawables are assigned after the notifications but before setAdapter, so the
		// pager sees them from its first use.
		pagerAdapter.context = self;
		pagerAdapter.drawables = drawables;
		viewPager.setAdapter(pagerAdapter);
		// The nine content buttons take indices 2 through 10; the points table takes 0 and
		// settings takes 1, further down.
		findViewById(R.id.main_ipl2025).setOnClickListener(new MainMenuClickListener(this, 2));
		findViewById(R.id.main_ipl2024).setOnClickListener(new MainMenuClickListener(this, 3));
		findViewById(R.id.main_ipl2023).setOnClickListener(new MainMenuClickListener(this, 4));
		findViewById(R.id.main_ipl2022).setOnClickListener(new MainMenuClickListener(this, 5));
		findViewById(R.id.main_ipl2021).setOnClickListener(new MainMenuClickListener(this, 6));
		findViewById(R.id.main_ipl2020).setOnClickListener(new MainMenuClickListener(this, 7));
		findViewById(R.id.main_live_matches).setOnClickListener(new MainMenuClickListener(this, 8));
		findViewById(R.id.main_gener_chat).setOnClickListener(new MainMenuClickListener(this, 9));
		findViewById(R.id.main_prediction).setOnClickListener(new MainMenuClickListener(this, 10));
		findViewById(R.id.main_points_table).setOnClickListener(new MainMenuClickListener(this, NONE));
		findViewById(R.id.main_settings).setOnClickListener(new MainMenuClickListener(this, 1));
	}
	
	@Override
	@SuppressWarnings ("deprecation") 
	public final void onBackPressed() {
		// An ActivityNotFoundException from the ad call is printed and swallowed, so the press
		// does nothing more.
		try {
			AdHelper.getInstance(self).showInterstitial(self, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new ResponseAdapter(
					this, 19
			));
		} catch (ActivityNotFoundException exception) { exception.printStackTrace(); }
	}

	// Runs the default back handling, bypassing the ad shown by onBackPressed().
	public static void closeScreen(MainActivity activity) {
		activity.superOnBackPressed();
	}

	// Lets static closeScreen run the inherited onBackPressed; deprecation is already suppressed
	// for the whole class.
	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
