package app.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;

/*package*/ class ConsumeTask implements Runnable {
    final BillingManager2 owner;
    final String token;
    final ConsumeResponseListener listener;

    ConsumeTask(BillingManager2 owner, String token, ConsumeResponseListener listener) {
        this.owner = owner;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        ConsumeParams.Builder params = ConsumeParams.newBuilder();
        params.Ic(token);
        owner.billingClient.consumeAsync(params.build(), listener);
    }
}
