// Stand-in for the Audience Network ads SDK (not served here): records that it was initialized.
package com.facebook.ads;

import android.content.Context;

/**
 * Start-up entry of the ad network, called once by MyApplication.
 */
public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets the flag and ignores the context, whereas Audience Network's initialize starts
        // the SDK.
        initialized = true;
    }
}
