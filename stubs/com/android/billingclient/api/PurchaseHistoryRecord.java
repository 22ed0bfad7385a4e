// Stand-in for Google Play Billing's PurchaseHistoryRecord: a past purchase's JSON and signature.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    /**
     * Keeps the JSON unparsed, unlike the library, which parses it.
     */
    public PurchaseHistoryRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
