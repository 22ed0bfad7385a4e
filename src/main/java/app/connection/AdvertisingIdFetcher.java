/*
 * Reads the Google advertising ID on its own thread, since that lookup cannot run on the main
 * thread. It stores the ID under a decoded preference key and raises the owner's adidFound flag,
 * which AdidPollTask checks.
 */
package app.connection;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.codec.StringDecoder;
import app.util.AppUtils;

class AdvertisingIdFetcher extends Thread {
    final Context context;
    final ConnectionManager owner;

    AdvertisingIdFetcher(ConnectionManager connectionManager, Context context) {
        this.owner = connectionManager;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
            // A null or empty ID leaves adidFound false, so the poller falls back to its Adjust or
            // 30-poll exits.
            if (!TextUtils.isEmpty(id)) {
                AppUtils.setString(this.context, StringDecoder.decode(new byte[0], ""), id);
                this.owner.adidFound = true;
            }
            Log.v(StringDecoder.decode(new byte[0], ""), "" + id);
        } catch (Exception unused) {
        }
    }
}
