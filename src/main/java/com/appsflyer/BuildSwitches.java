package com.appsflyer;

/**
 * Feature switches of the build.
 */
public class BuildSwitches {
    // The new SDK stack (game-server transport) rather than the old one.
    public static boolean newSdk = true;
    // The icon and interactive ad SDK.
    public static boolean miscAds = true;
    // The network optimisation SDK.
    public static boolean netOpt = true;

    /**
     * The fields are public and non-final, so they can be flipped before the getters are read.
     * Each getter returns the current value.
     */
    public static boolean useNewSdk() {
        return newSdk;
    }

    public static boolean miscAdsEnabled() {
        return miscAds;
    }

    public static boolean netOptEnabled() {
        return netOpt;
    }
}
