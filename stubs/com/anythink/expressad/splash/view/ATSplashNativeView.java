// Stand-in for the AnyThink native splash view (not served here): a plain FrameLayout keeping its host and ad.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.expressad.splash.model.SplashAdInfo;

/**
 * The rendered native splash view of one ad in its host view.
 */
public class ATSplashNativeView extends FrameLayout {
    public final ATSplashView splashView;
    public final SplashAdInfo adInfo;

    public ATSplashNativeView(Context context, ATSplashView splashView, SplashAdInfo adInfo) {
        super(context);
        this.splashView = splashView;
        this.adInfo = adInfo;
    }
}
