// Stand-in for Google Play's Install Referrer client: no store is present, so the connection answers
// FEATURE_NOT_SUPPORTED unless a referrer has been set here (then OK with that referrer).
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    /** The referrer the installing store reports; null when the app was not installed through a store. */
    public static String referrer;

    private ReferrerDetails details;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        final String value = referrer;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (value == null) {
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
                return;
            }
            // The install begin time is the connection time, not the install start that Play
            // reports.
            details = new ReferrerDetails(value, System.currentTimeMillis() / 1000);
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        });
    }

    public void endConnection() {
        details = null;
    }

    public ReferrerDetails getInstallReferrer() {
        if (details == null) {
            throw new IllegalStateException("not connected");
        }
        return details;
    }
}
