// Stand-in for Google Play's Install Referrer details: the referrer and when the install began.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final long installBeginSeconds;

    ReferrerDetails(String installReferrer, long installBeginSeconds) {
        this.installReferrer = installReferrer;
        this.installBeginSeconds = installBeginSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }

    /**
     * Same as install begin here; the library reports the click time separately.
     */
    public long getReferrerClickTimestampSeconds() {
        return installBeginSeconds;
    }
}
