/*
 * Opens a page passed by URL in a WebView under a title and a banner ad, checking connectivity
 * first. onCreate reads the url and name extras, enables JavaScript and DOM storage and attaches
 * WebViewClientImpl. It loads the page only when an active, connected network exists, and
 * otherwise shows an alert instead. Back first walks the WebView history and only shows the exit
 * interstitial at its start, while the static superBackPressed helpers reach the default
 * behaviour.
 */
package com.dravaza.livecricketlivetv;

import dialog.DialogClickListener;

import app.loaders.AdLoadListener;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.ButtonClickListener;
import app.ui.WebViewClientImpl;

import app.ads.AdHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.ActivityContext;

import java.util.WeakHashMap;

public class WebActivity extends ActivityContext {

    public static final int BACK_PRESS = 0;

    public final WebActivity self = this;

    public WebView webView;
    public AlertDialog internetDialog;

    public TextView titleText;
    public ProgressBar progressBar;
    public String pageUrl, pageName;

    // Run the default back navigation, bypassing the ad shown by onBackPressed()
    public static void superBackPressed(WebActivity activity) {
        activity.callSuperOnBackPressed();
    }

    public static void superBackPressedFallback(WebActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Each back press steps one page back while history remains. Only when canGoBack is false is
     * the interstitial shown, with an AdLoadListener, and super is not called here. This needs
     * webView to have been set by onCreate.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            try {
                AdHelper.getInstance(self).showInterstitial(this, AdHelper.exitAdUnit, AdHelper.exitAdType, AdHelper.exitAdStyle, new AdLoadListener(this, 23));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new InsetsListener(17));

        titleText = findViewById(R.id.web_title);

        // getStringExtra yields null when url is missing, but getExtras() on the next line
        // requires the intent to carry extras at all.
        pageUrl = getIntent().getStringExtra("url");
        pageName = getIntent().getExtras().getString("name");

        progressBar = findViewById(R.id.progressBar);

        AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.banner_view));

        titleText.setText(pageName);

        webView = findViewById(R.id.web_view);

        WebSettings settings = webView.getSettings();
        // Enables JavaScript and DOM storage (localStorage and sessionStorage) for loaded pages.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClientImpl(this, 0));

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // A null active network means there is no default network. In that case, or when the
        // network is not connected, the alert is shown and loadUrl is skipped, so the page is not
        // loaded here.
        if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {
            try {
                internetDialog = new AlertDialog.Builder(this).create();
                internetDialog.setTitle("Internet");
                internetDialog.setMessage("Internet not available, Cross check your internet connectivity and try again");
                internetDialog.setIcon(R.drawable.wifi);

                // Taps outside the alert are ignored; the OK button is handled by
                // DialogClickListener code 4.
                internetDialog.setCanceledOnTouchOutside(false);

                internetDialog.setButton("OK", new DialogClickListener(this, 4));

                internetDialog.show();
            } catch (Exception e) {
                // Any failure while building or showing the alert is only logged, with an empty
                // tag.
                Log.d("", "Show Dialog: " + e.getMessage());
            }
        } else {
            webView.loadUrl(pageUrl);
        }

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new ButtonClickListener(this, 7));
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
