package com.appsflyer;

/**
 * An owned subscription sent to the script: product id and expiry time in ms.
 */
public class v_2 {
    public String id;
    public long expireTime;
}
