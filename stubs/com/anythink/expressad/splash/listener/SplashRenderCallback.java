// Stand-in for the AnyThink splash render callback (not served here): told whether a splash view was built.
package com.anythink.expressad.splash.listener;

import com.anythink.expressad.splash.view.ATSplashNativeView;

/**
 * Outcome of rendering a native splash view.
 */
public interface SplashRenderCallback {
    void onRenderSuccess(ATSplashNativeView view);

    void onRenderFailed(String message);
}
