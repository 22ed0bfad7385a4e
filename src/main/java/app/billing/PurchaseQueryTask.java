package app.billing;

import com.android.billingclient.api.Purchase;

import strings.StringDecoder;

/*package*/ class PurchaseQueryTask implements Runnable {
    final BillingClientWrapper owner;

    PurchaseQueryTask(BillingClientWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final long start = System.currentTimeMillis();
        final Purchase.PurchasesResult purchasesResult = owner.billingClient.queryPurchases(StringDecoder.decode(new byte[] {}, ""));
        DebugLog.logVerbose(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + (System.currentTimeMillis() - start) + StringDecoder.decode(new byte[] {}, ""));

        if (owner.isSubscriptionSupported()) {
            final Purchase.PurchasesResult subscriptionResult = owner.billingClient.queryPurchases(StringDecoder.decode(new byte[] {}, ""));
            DebugLog.logVerbose(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + (System.currentTimeMillis() - start) + StringDecoder.decode(new byte[] {}, ""));
            DebugLog.logVerbose(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + subscriptionResult.getResponseCode() + StringDecoder.decode(new byte[] {}, "") + subscriptionResult.getPurchasesList().size());

            if (subscriptionResult.getResponseCode() == 0) {
                purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
            } else {
                DebugLog.logError(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
            }
        } else if (purchasesResult.getResponseCode() == 0) {
            DebugLog.logVerbose(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, ""));
        } else {
            DebugLog.logDebug(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + purchasesResult.getResponseCode());
        }

        owner.onPurchasesRetrieved(purchasesResult);
    }


}
