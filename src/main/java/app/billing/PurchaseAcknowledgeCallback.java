package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import strings.StringDecoder;

/*package*/ class PurchaseAcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    final BillingClientWrapper owner;
    final Purchase purchase;

    PurchaseAcknowledgeCallback(BillingClientWrapper owner, Purchase purchase) {
        this.owner = owner;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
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
