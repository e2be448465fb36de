/*
 * Turns a splash ad's data into a native splash view inside a host splash view, and reports to a
 * render callback either the built view or a fixed error message.
 */
package com.anythink.expressad.splash.render;

import android.content.Context;

import com.anythink.core.common.sdk.SdkManager;
import com.anythink.expressad.splash.listener.SplashRenderCallback;
import com.anythink.expressad.splash.model.SplashAdInfo;
import com.anythink.expressad.splash.view.ATSplashNativeView;
import com.anythink.expressad.splash.view.ATSplashView;

public class SplashNativeRenderer {

    /**
     * Builds the native splash view and reports it to the callback, falling back
     * to the SDK context when the host view has none.
     */
    public static void renderNativeView(ATSplashView view, SplashAdInfo adInfo, SplashRenderCallback callback) {
        Context context = view.getContext();
        if (context == null) {
            context = SdkManager.getInstance().getContext();
        }
        try {
            // Both the constructor and onRenderSuccess run inside the try, so a Throwable from
            // either one leads to onRenderFailed.
            callback.onRenderSuccess(new ATSplashNativeView(context, view, adInfo));
        } catch (Throwable e) {
            callback.onRenderFailed("View render error.");
        }
    }

    /**
     * Same flow with the context given by the caller, and a null callback is skipped rather than
     * called.
     */
    private static void renderNativeViewInContext(Context context, ATSplashView view, SplashAdInfo adInfo, SplashRenderCallback callback) {
        try {
            ATSplashNativeView nativeView = new ATSplashNativeView(context, view, adInfo);
            if (callback != null) {
                callback.onRenderSuccess(nativeView);
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onRenderFailed("View render error.");
            }
        }
    }
}
