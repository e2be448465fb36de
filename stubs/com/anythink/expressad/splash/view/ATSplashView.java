// Stand-in for the AnyThink splash host view (not served here): a plain FrameLayout.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a splash ad is shown in.
 */
public class ATSplashView extends FrameLayout {
    public ATSplashView(Context context) {
        super(context);
    }
}
