// Stand-in for the AnyThink SDK manager (not served here): holds the SDK's context.
package com.anythink.core.common.sdk;

import android.content.Context;

/**
 * The SDK singleton; its context is the fallback of the splash renderer.
 */
public final class SdkManager {
    private static SdkManager instance;

    public Context context;

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
