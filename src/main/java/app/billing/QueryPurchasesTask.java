package app.billing;

import util.StringDecoder;

class QueryPurchasesTask implements Runnable {
    final BillingClientWrapper manager;
    final String sku;

    QueryPurchasesTask(BillingClientWrapper manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public void run() {
        if (!this.sku.equals(StringDecoder.decode(new byte[]{}, "")) || this.manager.isSubscriptionSupported()) {
            this.manager.billingClient.queryPurchaseHistoryAsync(this.sku, new PurchaseHistoryCallback(this));
        }
    }
}
