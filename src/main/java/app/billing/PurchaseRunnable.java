/*
 * Carries a launch request's sku, account and order ids onto the UI thread and starts the purchase
 * flow there, discarding its boolean result.
 */
package app.billing;

final class PurchaseRunnable implements Runnable {
	final String sku;
	final String accountId;
	final String orderId;

	PurchaseRunnable(String sku, String accountId, String orderId) {
		this.sku = sku;
		this.accountId = accountId;
		this.orderId = orderId;
	}

	@Override
	public void run() {
		BillingManager.getInstance().launchFlow(sku, accountId, orderId);
	}
}
