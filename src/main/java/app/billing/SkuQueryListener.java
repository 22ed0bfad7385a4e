/*
 * Receives the result of one product-details query and sets the matching readiness flag on
 * BillingManager. It then tells the app once both flags are true.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SkuQueryListener implements SkuDetailsResponseListener {
    final BillingManager manager;
    final String skuType;

    SkuQueryListener(BillingManager manager, String skuType) {
        this.manager = manager;
        this.skuType = skuType;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult responseResult, List<SkuDetails> skuDetailsList) {
        // A non-zero code is only logged and leaves this type's flag false, so readiness is not
        // reported.
        if (responseResult.getResponseCode() != 0) {
            Log.d(codec.StringDecoder.decode(new byte[]{}, ""), codec.StringDecoder.decode(new byte[]{}, "") + skuType + codec.StringDecoder.decode(new byte[]{}, "") + responseResult.getResponseCode() + codec.StringDecoder.decode(new byte[]{}, "") + responseResult.getDebugMessage());
        } else {
            Log.d(codec.StringDecoder.decode(new byte[]{}, ""), codec.StringDecoder.decode(new byte[]{}, ""));
            // Any type other than the one compared here counts as the subscription query.
            if (TextUtils.equals(skuType, codec.StringDecoder.decode(new byte[]{}, ""))) {
                manager.inAppReady = true;
            } else {
                manager.subsReady = true;
            }
        }
        // Billing is reported ready only once both queries have answered
        if (manager.inAppReady && manager.subsReady) {
            AppGlobals.billingManager.onBillingReady();
        }
    }
}
