package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import strings.StringDecoder;

/*package*/ class ConsumeResultCallback implements ConsumeResponseListener {
    final BillingClientWrapper owner;
    final Purchase purchase;

    ConsumeResultCallback(BillingClientWrapper owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            owner.processedPurchases.add(purchase);
            owner.listener.onPurchaseProcessed(purchase);

            DebugLog.logVerbose(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + purchase.getOriginalJson());

            // track purchase.
            owner.trackPurchaseAnalytics(purchase, StringDecoder.decode(new byte[] {}, ""));
        }
    }
}
