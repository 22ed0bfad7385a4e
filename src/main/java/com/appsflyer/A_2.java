package com.appsflyer;

/**
 * Feature switches of the build.
 */
public class A_2 {
    // The new SDK stack (game-server transport) rather than the old one.
    public static boolean newSdk = true;
    // The icon and interactive ad SDK.
    public static boolean miscAds = true;
    // The network optimisation SDK.
    public static boolean netOpt = true;

    public static boolean Ok() {
        return newSdk;
    }

    public static boolean vp() {
        return miscAds;
    }

    public static boolean wp() {
        return netOpt;
    }
}
