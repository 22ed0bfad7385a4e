/*
 * Remembers the sku being bought. When the server answers with error code 0 and non-null data,
 * that data goes with the sku and the global account id to BillingFacade.launchPurchaseOnUiThread;
 * any other answer is logged at error level under its tag.
 */
package app.billing3;

import android.util.Log;

import api.BaseResponse;
import app.billing.AppGlobals;
import app.billing.BillingFacade;
import model.EventData;
import socket.DataCallback;

import com.appsflyer.AppContext;
import com.google.gson.reflect.TypeToken;

// Starts the Play purchase with the order the server opened for it.
class LaunchCallback implements DataCallback {
    final String sku;

    LaunchCallback(BillingManager manager, String sku) {
        this.sku = sku;
    }

    @Override
    public void onData(EventData data) {
        // The anonymous TypeToken subclass keeps the String type argument, so Gson fills data as a
        // string rather than as a generic object.
        BaseResponse<String> response = AppContext.getGson().fromJson(data.payload,
                new TypeToken<BaseResponse<String>>() { }.getType());
        if (response == null || response.errorCode != 0 || response.data == null) {
            Log.e(data.tag, data.payload);
            return;
        }
        BillingFacade.launchPurchaseOnUiThread(sku, AppGlobals.accountId, response.data);
    }
}
