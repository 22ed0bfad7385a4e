/*
 * Reacts to the install referrer connection. On a successful setup it reads the referrer details;
 * a non-empty referrer is handed to the tracker and marked as sent. On a disconnect it either
 * reconnects at once or schedules a delayed retry, depending on the shared count. Both paths end
 * the current connection.
 */
package referrer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import codec.StringDecoder;

class ReferrerStateListener implements InstallReferrerStateListener {
    final Context context;
    final InstallReferrerTracker tracker;

    ReferrerStateListener(InstallReferrerTracker installReferrerTracker, Context context) {
        this.tracker = installReferrerTracker;
        this.context = context;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        if (tracker.referrerClient != null) {
            tracker.referrerClient.endConnection();
        }

        // Reconnect at once for the first attempts, then fall back to delayed retries until the limit.
        if (!InstallReferrerTracker.referrerSent && InstallReferrerTracker.retryCount < 100) {
            InstallReferrerTracker.retryCount++;
            tracker.init(context.getApplicationContext());
        } else {
            // Example: after 100 immediate reconnects the count is 100. The next disconnects raise
            // it to 101 through 119, and each one posts a retry 180000 ms (three minutes) later.
            // At 120, any pending retry is removed.
            InstallReferrerTracker.retryCount++;

            if (InstallReferrerTracker.retryCount < 120) {
                // A single task instance is reused so that removeCallbacks can find and cancel it.
                if (tracker.runnable == null) {
                    tracker.runnable = new ReferrerRetryTask(this);
                }
                InstallReferrerTracker.handler.postDelayed(tracker.runnable, 3000 * 60L);

            } else {
                // The count is never lowered, so once past the limit every later disconnect lands
                // here.
                if (tracker.runnable != null) {
                    InstallReferrerTracker.handler.removeCallbacks(tracker.runnable);
                    tracker.runnable = null;
                }
            }

        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

                try {
                    final ReferrerDetails response = tracker.referrerClient.getInstallReferrer();

                    // A referrer is used only when the details carry a positive install-begin or
                    // click timestamp.
                    if (response.getInstallBeginTimestampSeconds() > 0 || response.getReferrerClickTimestampSeconds() > 0) {
                        String referrer = response.getInstallReferrer();

                        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + referrer);

                        if (!TextUtils.isEmpty(referrer)) {
                            tracker.handleReferrer(context.getApplicationContext(), referrer);
                            // The flag is set only after a non-empty referrer has been handled,
                            // which sends later disconnects to the delayed path.
                            InstallReferrerTracker.referrerSent = true;
                        }

                    }
                } catch (Exception e) {
                    // Any failure while reading the details is printed, and the connection is
                    // still ended below.
                    e.printStackTrace();
                }

                break;

            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                break;

            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                break;
        }

        // Runs after every response code, including codes not listed above, so each setup attempt
        // closes its connection.
        if (tracker.referrerClient != null) {
            tracker.referrerClient.endConnection();
        }
    }
}
