/*
 * Receives the connection result for a BillingClientWrapper, updating its isConnected flag and
 * lastResponseCode and running a deferred task on success.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import util.StringDecoder;

class BillingSetupListener implements BillingClientStateListener {
    final BillingClientWrapper manager;
    final Runnable onSuccess;

    BillingSetupListener(BillingClientWrapper billingClientWrapper, Runnable runnable) {
        this.manager = billingClientWrapper;
        this.onSuccess = runnable;
    }

    /**
     * On code 0 the wrapper is marked connected and the task runs; any other code drops the task.
     * lastResponseCode is written after the task returns, so the task still sees the previous
     * value, such as -1 on the first connect.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        DebugLog.logDebug(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + responseCode);
        if (responseCode == 0) {
            this.manager.isConnected = true;
            if (this.onSuccess != null) {
                this.onSuccess.run();
            }
        }
        this.manager.lastResponseCode = responseCode;
    }

    /**
     * Only clears the flag; the next runWhenConnected call then starts a new connection.
     */
    @Override
    public void onBillingServiceDisconnected() {
        this.manager.isConnected = false;
    }
}
