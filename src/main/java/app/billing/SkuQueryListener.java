package app.billing;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.q_2;
import com.android.billingclient.api.s_2;

import java.util.List;

class SkuQueryListener implements s_2 {
    final BillingManager manager;
    final String sku;

    SkuQueryListener(BillingManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public void a(BillingResult responseResult, List<q_2> skuDetailsList) {
        if (responseResult.getResponseCode() != 0) {
            Log.d(codec.StringDecoder.decode(new byte[]{}, ""), codec.StringDecoder.decode(new byte[]{}, "") + sku + codec.StringDecoder.decode(new byte[]{}, "") + responseResult.getResponseCode() + codec.StringDecoder.decode(new byte[]{}, "") + responseResult.getDebugMessage());
        } else {
            Log.d(codec.StringDecoder.decode(new byte[]{}, ""), codec.StringDecoder.decode(new byte[]{}, ""));
            if (TextUtils.equals(sku, codec.StringDecoder.decode(new byte[]{}, ""))) {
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
