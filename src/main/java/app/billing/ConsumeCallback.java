package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/*package*/ class ConsumeCallback implements ConsumeResponseListener {
    final BillingManager2 owner;

    ConsumeCallback(BillingManager2 owner) {
        this.owner = owner;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        owner.listener.onConsumeFinished(purchaseToken, billingResult.getResponseCode());
    }
}
