package event;

// A purchase as seen by the billing client: the account it was made for and the product.
public class PurchaseEvent {
    /**
     * Both fields are public and stay null until assigned.
     */
    public String source;
    public String sku;
}
