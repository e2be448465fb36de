/*
 * Initializes the ad SDKs when the process starts: the Audience Network SDK first, then the shared
 * AdsManager singleton with a new AppInitializer.
 */
package com.dravaza.livecricketlivetv;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import startup.AdsManager;

import app.ui.AppInitializer;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);

        AppInitializer initializer = new AppInitializer();

        AdsManager adsManager = AdsManager.getInstance();
        adsManager.init(this, initializer);
    }
}
