package request;

import model.Event;

/**
 * Body that sends a purchase with its order id. PurchaseStatus.Item reuses PurchaseData.
 */
public class SubmitRequest extends Event {
    public PurchaseData purchase;
    public String orderId;

    public static class PurchaseData {
        // the purchase JSON as Play gave it, or as the server sends it back
        public Object purchaseData;
        public String signature;
        public String packageName;
    }
}
