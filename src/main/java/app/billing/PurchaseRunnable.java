package app.billing;

final class PurchaseRunnable implements Runnable {
	final String sku;
	final String developerPayload;
	final String oldSku;

	PurchaseRunnable(String sku, String developerPayload, String oldSku) {
		this.sku = sku;
		this.developerPayload = developerPayload;
		this.oldSku = oldSku;
	}

	@Override
	public void run() {
		BillingManager.getInstance().launchFlow(sku, developerPayload, oldSku);
	}
}
