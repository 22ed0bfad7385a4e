package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import strings.StringDecoder;

/*package*/ class PurchaseAcknowledgeCallback implements c_2 {
    final BillingManager2 owner;
    final Purchase purchase;

    PurchaseAcknowledgeCallback(BillingManager2 owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public void b(BillingResult billingResult) {
        if (null == billingResult || billingResult.getResponseCode() != 0) {
            return;
        }

        owner.processedPurchases.add(purchase);
        owner.listener.onPurchaseProcessed(purchase);

        DebugLog.logVerbose(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + purchase.getOriginalJson());


        if (null != purchase && !TextUtils.isEmpty(purchase.getOrderId())) {
            owner.trackPurchaseAnalytics(purchase, StringDecoder.decode(new byte[] {}, ""));
        }
    }
}
