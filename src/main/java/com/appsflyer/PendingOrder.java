package com.appsflyer;

/**
 * A pending order sent to the script: product id and order id.
 */
public class PendingOrder {
    /**
     * The field names are the JSON keys the script sees, so renaming one changes the payload.
     */
    public String id;
    public String orderId;
}
