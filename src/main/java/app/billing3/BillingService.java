package app.billing3;

// The old SDK's billing as the facade names it: the one BillingManager.
public class BillingService extends BillingManager {
    /**
     * Returns the shared BillingManager, never a BillingService.
     */
    public static BillingManager getInstance() {
        return BillingManager.getInstance();
    }
}
