/*
 * Fetches the install referrer through one shared instance. init opens a connection to the install
 * referrer service, and the state listener passes any non-empty referrer to handleReferrer.
 * handleReferrer sends the referrer's campaign fields as an event, records the referrer with the
 * analytics facade, saves it in app storage and calls the registered callback. The retry count and
 * the sent flag are static, and the state listener uses them to limit reconnects.
 */
package referrer;

import analytics.AnalyticsFacade;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;
import app.util.EventTracker;

import codec.StringDecoder;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.x_2;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstallReferrerTracker {
    public static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Takes the looper of the thread that first loads this class, and the delayed retries run on
     * that thread.
     */
    static final Handler handler = new Handler();
    static int retryCount = 0;
    static boolean referrerSent = false;
    /**
     * Holds one retry task that is reused across delayed reconnects so it can later be removed;
     * the state listener sets it.
     */
    Runnable runnable = null;
    InstallReferrerClient referrerClient;
    private ReferrerCallback listener;

    final void handleReferrer(Context context, String referrer) {
        // Failures while reporting are caught, so the referrer is still recorded, saved and passed
        // to the callback.
        try {
            reportReferrer(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }

        storeReferrer(referrer);

        AppUtils.setString(context, StringDecoder.decode(new byte[]{}, ""), referrer);

        if (listener != null) {
            listener.onReferrerReceived(referrer);
        }
    }

    private void reportReferrer(Context context, String referrer) {
        Uri referrerUri = Uri.parse(StringDecoder.decode(new byte[]{}, "") + context.getPackageName() + StringDecoder.decode(new byte[]{}, "") + referrer);
        List<String> campaignParams = Arrays.asList(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        Map<String, String> campaign = new LinkedHashMap<>();

        // Each listed field is copied only if it is present and non-empty, and the LinkedHashMap
        // keeps the list order.
        for (String field : campaignParams) {
            copyQueryParam(referrerUri, field, campaign);
        }

        for (Map.Entry<String, String> entry : campaign.entrySet()) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + entry.getKey() + StringDecoder.decode(new byte[]{}, "") + entry.getValue());
        }

        EventTracker.onEvent(context, StringDecoder.decode(new byte[]{}, ""), campaign);
    }

    private void storeReferrer(String referrer) {
        try {
            AnalyticsFacade.trackKeyValue(StringDecoder.decode(new byte[]{}, ""), referrer);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static InstallReferrerTracker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Re-sends a referrer saved earlier to the analytics facade; nothing happens when the saved
     * value is empty.
     */
    public void saveCachedReferrer() {
        String referrer = getInstallReferrer();

        if (!TextUtils.isEmpty(referrer)) {
            storeReferrer(referrer);
        }
    }

    public String getInstallReferrer() {
        return AppUtils.getString(x_2.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
    }

    public void init(Context context) {
        // A restricted context skips setup entirely, so no connection is made and no retries
        // follow.
        if (context.isRestricted()) {
            return;
        }

        // Each call builds a new client and replaces the previous one. The state listener ends
        // that connection once setup finishes or the service disconnects.
        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new ReferrerStateListener(this, context));
    }

    private InstallReferrerTracker() {
    }

    public void setListener(ReferrerCallback listener) {
        this.listener = listener;
    }

    private void copyQueryParam(Uri referrerUri, String field, Map<String, String> campaign) {
        String value = referrerUri.getQueryParameter(field);

        if (!TextUtils.isEmpty(value)) {
            campaign.put(field, value);
        }
    }

    /**
     * The JVM creates the instance only when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        private static final InstallReferrerTracker instance = new InstallReferrerTracker();
    }
}
