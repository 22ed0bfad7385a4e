package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/*package*/ class ConsumeCallback implements ConsumeResponseListener {
    final BillingClientWrapper owner;

    ConsumeCallback(BillingClientWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        owner.listener.onConsumeFinished(purchaseToken, billingResult.getResponseCode());
    }
}
