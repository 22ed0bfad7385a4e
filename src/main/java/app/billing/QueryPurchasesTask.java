/*
 * Runnable, queued through runWhenConnected, that requests purchase history for one SKU type and
 * has PurchaseHistoryCallback handle the answer.
 */
package app.billing;

import util.StringDecoder;

class QueryPurchasesTask implements Runnable {
    final BillingClientWrapper manager;
    final String skuType;

    QueryPurchasesTask(BillingClientWrapper manager, String skuType) {
        this.manager = manager;
        this.skuType = skuType;
    }

    /**
     * When skuType equals the decoded constant, the query runs only if the feature check passes;
     * any other type is queried unconditionally.
     */
    @Override
    public void run() {
        if (!this.skuType.equals(StringDecoder.decode(new byte[]{}, "")) || this.manager.isSubscriptionSupported()) {
            this.manager.billingClient.queryPurchaseHistoryAsync(this.skuType, new PurchaseHistoryCallback(this));
        }
    }
}
