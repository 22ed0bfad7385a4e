package message;

/**
 * A server answer for the old SDK's billing: the route it answers and its JSON.
 */
public class PurchaseUpdate {
    public String action;
    public String payload;

    /**
     * Both fields are stored unchecked, null included, and stay public and mutable.
     */
    public PurchaseUpdate(String action, String payload) {
        this.action = action;
        this.payload = payload;
    }
}
