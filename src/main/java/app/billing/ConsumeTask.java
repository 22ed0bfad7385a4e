package app.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;

/*package*/ class ConsumeTask implements Runnable {
    final BillingClientWrapper owner;
    final String token;
    final ConsumeResponseListener listener;

    ConsumeTask(BillingClientWrapper owner, String token, ConsumeResponseListener listener) {
        this.owner = owner;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        ConsumeParams.Builder params = ConsumeParams.newBuilder();
        params.setPurchaseToken(token);
        owner.billingClient.consumeAsync(params.build(), listener);
    }
}
