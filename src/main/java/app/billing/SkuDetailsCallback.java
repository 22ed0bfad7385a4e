package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import strings.StringDecoder;

import java.util.List;

/*package*/ class SkuDetailsCallback implements SkuDetailsResponseListener {
    final SkuDetailsQueryTask parent;

    SkuDetailsCallback(SkuDetailsQueryTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if ((billingResult.getResponseCode() == 0) && (skuDetailsList != null)) {
            synchronized (parent.owner.skuDetailsMap) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    DebugLog.logDebug(StringDecoder.decode(new byte[] {}, ""), StringDecoder.decode(new byte[] {}, "") + skuDetails);
                    parent.owner.skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                }
            }
        }

        parent.listener.onSkuDetailsResponse(billingResult, skuDetailsList);
    }
}
