package model;

import request.SubmitRequest;

// The server's state of one order.
public class PurchaseStatus {
    public int status;
    public long id;
    public Item item;

    /**
     * Holds the sku and the purchase in the form SubmitRequest sends.
     */
    public static class Item {
        public String sku;
        public SubmitRequest.PurchaseData purchase;
    }
}
