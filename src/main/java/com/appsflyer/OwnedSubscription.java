package com.appsflyer;

/**
 * An owned subscription sent to the script: product id and expiry time in ms.
 */
public class OwnedSubscription {
    public String id;
    /**
     * The field names become the JSON keys the script reads.
     */
    public long expireTime;
}
