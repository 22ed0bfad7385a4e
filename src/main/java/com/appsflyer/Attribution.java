package com.appsflyer;

import java.util.Map;

/**
 * Glue to the attribution SDK (none is linked in this build): keeps the attribution id and logs the
 * events it would send.
 */
public class Attribution {
    private static final String TAG = "Attribution";
    // The attribution network id, set once the attribution SDK reports one.
    public static String networkId;

    /**
     * Null until something assigns networkId, which nothing in this class does.
     */
    public static String getNetworkId() {
        return networkId;
    }

    /**
     * Accepted and ignored.
     */
    public static void setLocalizedConfig(Map<String, String> data) {
    }

    public static void trackEvent(String eventName) {
        h_2.d(TAG, eventName);
    }

    public static void trackPurchase(String channel, double price, String currency, String orderId) {
        // Written only while debugging is on. The price uses Java's double text, for example 0.99.
        h_2.d(TAG, channel + " " + price + " " + currency + " " + orderId);
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
