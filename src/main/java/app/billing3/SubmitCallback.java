/*
 * Holds the manager and the key of one pending purchase. On an answer it parses the raw
 * BaseResponse and removes that key from manager.pendingPurchases only when the code is 0; a null
 * key or a non-zero code leaves the purchase pending.
 */
package app.billing3;

import api.BaseResponse;
import model.EventData;
import socket.DataCallback;

import com.appsflyer.AppContext;

// Forgets the pending purchase once the server has accepted it.
class SubmitCallback implements DataCallback {
    final BillingManager manager;
    final String key;

    SubmitCallback(BillingManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void onData(EventData data) {
        BaseResponse response = AppContext.getGson().fromJson(data.payload, BaseResponse.class);
        if (response != null && response.errorCode == 0 && key != null) {
            manager.pendingPurchases.remove(key);
        }
    }
}
