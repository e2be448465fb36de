// Stand-in for the AnyThink splash ad data (not served here): the ad's id.
package com.anythink.expressad.splash.model;

/**
 * Data of one splash ad.
 */
public class SplashAdInfo {
    public String adId;
}
