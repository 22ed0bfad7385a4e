package com.appsflyer;

import java.util.Map;

/**
 * Glue to the attribution SDK (none is linked in this build): keeps the attribution id and logs the
 * events it would send.
 */
public class g_2 {
    private static final String TAG = "g_2";
    // The attribution network id, set once the attribution SDK reports one.
    public static String networkId;

    public static String np() {
        return networkId;
    }

    public static void n(Map<String, String> data) {
    }

    public static void Oc(String eventName) {
        h_2.d(TAG, eventName);
    }

    public static void a(String channel, double price, String currency, String orderId) {
        h_2.d(TAG, channel + " " + price + " " + currency + " " + orderId);
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
