/*
 * Holds ad unit names as static strings and routes all ad work through AdsManager's singleton.
 * showAd hands AdsManager an interstitial request whose completion runs the callback's
 * launchTarget, so navigation waits on the ad. loadBanner and loadNative both go through fill,
 * which adds the returned view to the container only when one comes back.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import callback.ActionCallback;

import startup.AdsManager;

/**
 * Ad placements of the screens. An interstitial is asked of the ad network before the callback's
 * target is launched; banner and native slots are filled only when the network has an ad.
 */
public final class AdHelper {
    public static String adId = "menu_interstitial";
    public static String adKey = "menu";
    public static String adType = "interstitial";

    public static String bannerUnit = "screen_banner";
    public static String bannerType = "banner";
    public static String bannerSize = "320x50";
    public static String bannerRequest = "default";

    public static String nativeUnit = "screen_native";
    public static String nativeType = "native";
    public static String nativeLayout = "medium";

    public static String exitAdUnit = "exit_interstitial";
    public static String exitAdType = "interstitial";
    public static String exitAdStyle = "fullscreen";

    public static String liveTvUrl = "https://www.hotstar.com/in/sports/cricket";

    private static AdHelper instance;

    public final Context context;

    private AdHelper(Context context) {
        // Keeps the application context so the process-wide instance does not hold on to the first
        // Activity passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads asking at once cannot build two instances; later calls ignore
     * their context argument.
     */
    public static synchronized AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper(context);
        }
        return instance;
    }

    public void showAd(Activity activity, String unit, String key, String type, ActionCallback callback) {
        // launchTarget runs only when AdsManager invokes the passed reference, so the caller's
        // next step depends on that call.
        AdsManager.getInstance().showInterstitial(activity, unit, callback::launchTarget);
    }

    public void showInterstitial(Activity activity, String unit, String type, String style, ActionCallback callback) {
        showAd(activity, unit, type, style, callback);
    }

    public static void loadBanner(Context context, String unit, String type, String size, String request, View container) {
        fill(context, unit, container);
    }

    public static void loadNative(Context context, String unit, String type, String layout, View container) {
        fill(context, unit, container);
    }

    private static void fill(Context context, String unit, View container) {
        View ad = AdsManager.getInstance().loadAd(context, unit);
        // A null result leaves the container untouched; the cast requires the container to be a
        // ViewGroup.
        if (ad != null) {
            ((ViewGroup) container).addView(ad);
        }
    }
}
